/*
 * One subject from the mapel reply: its id, sent on with the grades request, and its display name.
 */
package fenleno.sidikmu._modul;

public class DataMapel {

    private String id_mapel, nama_mapel;

    public String getId_mapel() {
        return id_mapel;
    }

    public String getNama_mapel() {
        return nama_mapel;
    }
}
