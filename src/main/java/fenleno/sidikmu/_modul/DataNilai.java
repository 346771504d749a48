/*
 * One grade entry of a subject: the assessment name and its score, both held as text.
 */
package fenleno.sidikmu._modul;

public class DataNilai {

    private String penilaian, nilai;

    public String getPenilaian() {
        return penilaian;
    }

    public String getNilai() {
        return nilai;
    }
}
