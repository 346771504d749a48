/*
 * Shared reply type of the mapel, nilai and kirimpesan calls. One object carries the datasend and
 * message strings and both result lists, and each call reads only the parts it needs.
 */
package fenleno.sidikmu._modul;

import java.util.List;

public class SendValue {

    private String datasend, message;
    private List<DataMapel> result_mapel;
    private List<DataNilai> result_nilai;

    public String getDatasend() {
        return datasend;
    }

    public String getMessage() {
        return message;
    }

    public List<DataMapel> getResult_mapel() {
        return result_mapel;
    }

    public List<DataNilai> getResult_nilai() {
        return result_nilai;
    }
}
