/*
 * Stand-in for the school's HTTP API, JDK only: answers the four ApiService calls from its own
 * students, subjects and grades, and keeps the messages it receives; a request without NIS gets 404.
 * Start: java stubs/sekolah/ApiSekolah.java 8080
 */
package sekolah;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.StringJoiner;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiSekolah {

    // nis, password, nama, hp_ayah
    static final String[][] SISWA = {
        {"1001", "rahasia1", "Budi Santoso", "081200001001"},
    };
    // id_mapel, nama_mapel
    static final String[][] MAPEL = {{"MTK", "Matematika"}, {"BIN", "Bahasa Indonesia"}, {"IPA", "IPA"}};
    // nis, id_mapel, penilaian, nilai
    static final String[][] NILAI = {
        {"1001", "MTK", "Ulangan Harian 1", "85"},
        {"1001", "MTK", "UTS", "78"},
        {"1001", "BIN", "UTS", "90"},
    };

    // Pesan yang diterima: nis, judul, isi.
    public final List<String[]> pesan = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ApiSekolah(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apps/", this::jawab);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiSekolah(Integer.parseInt(args[0])).alamat());
    }

    public String alamat() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/apps/";
    }

    private void jawab(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("&");
        while (in.hasNext()) {
            String[] p = in.next().split("=", 2);
            f.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
        }
        String nis = f.getOrDefault("nis", ""), json;
        StringJoiner daftar;
        switch (nis.isEmpty() ? "" : ex.getRequestURI().getPath()) {
            case "/apps/login":
                String[] s = cari(SISWA, nis, null);
                json = s == null || !s[1].equals(f.get("password")) ? "{\"status\":false,\"message\":\"NIS atau password salah\"}"
                        : "{\"status\":true,\"nama\":" + teks(s[2]) + ",\"message\":" + teks(s[2]) + ",\"hp_ayah\":" + teks(s[3]) + "}";
                break;
            case "/apps/mapel":
                daftar = new StringJoiner(",", "{\"result_mapel\":[", "]}");
                for (String[] m : MAPEL) {
                    if (cari(NILAI, nis, m[0]) != null) {
                        daftar.add("{\"id_mapel\":" + teks(m[0]) + ",\"nama_mapel\":" + teks(m[1]) + "}");
                    }
                }
                json = daftar.toString();
                break;
            case "/apps/nilai":
                daftar = new StringJoiner(",", "{\"result_nilai\":[", "]}");
                for (String[] n : NILAI) {
                    if (n[0].equals(nis) && n[1].equals(f.get("id_mapel"))) {
                        daftar.add("{\"penilaian\":" + teks(n[2]) + ",\"nilai\":" + teks(n[3]) + "}");
                    }
                }
                json = daftar.toString();
                break;
            case "/apps/kirimpesan":
                pesan.add(new String[] {nis, f.get("judul"), f.get("isi")});
                json = "{\"datasend\":\"1\",\"message\":\"Pesan terkirim\"}";
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
        }
        byte[] out = json.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static String[] cari(String[][] tabel, String nis, String idMapel) {
        for (String[] t : tabel) {
            if (t[0].equals(nis) && (idMapel == null || t[1].equals(idMapel))) {
                return t;
            }
        }
        return null;
    }

    // Data sendiri tanpa tanda kutip, jadi tidak perlu di-escape.
    private static String teks(String s) {
        return "\"" + s + "\"";
    }
}
