/*
 * Login reply. status is a boxed Boolean, so it can be null, and unboxing it then throws.
 */
package fenleno.sidikmu._modul;

public class ItemUser {

    private Boolean status;
    private String nama, message, hp_ayah;

    public Boolean getStatus() {
        return status;
    }

    public String getNama() {
        return nama;
    }

    public String getMessage() {
        return message;
    }

    public String getHpAyah() {
        return hp_ayah;
    }
}
