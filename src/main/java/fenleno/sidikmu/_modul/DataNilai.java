package fenleno.sidikmu._modul;

// Satu nilai: apa yang dinilai dan angkanya.
public class DataNilai {

    private String penilaian, nilai;

    public String getPenilaian() {
        return penilaian;
    }

    public String getNilai() {
        return nilai;
    }
}
