/*
 * Retrofit interface for the school API. Each method posts form-encoded fields to a path under
 * BASE_URL and yields a call whose JSON reply maps to ItemUser or SendValue.
 */
package fenleno.sidikmu._api;

import fenleno.sidikmu._modul.ItemUser;
import fenleno.sidikmu._modul.SendValue;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * BASE_URL is read once, when the interface is first initialised, so the sidikmu.api property must
 * be set before any code touches ApiService.
 */
public interface ApiService {

    // Alamat API sekolah; sebuah run atau tes mengarahkannya ke mesin ini dengan -Dsidikmu.api=...
    String BASE_URL = System.getProperty("sidikmu.api", "https://api.school.example/apps/");

    @FormUrlEncoded
    @POST("login")
    Call<ItemUser> Login(@Field("nis") String nis, @Field("password") String password, @Field("token") String token);

    @FormUrlEncoded
    @POST("mapel")
    Call<SendValue> Tampilkanmapel(@Field("nis") String nis);

    @FormUrlEncoded
    @POST("nilai")
    Call<SendValue> Tampilkannilai(@Field("nis") String nis, @Field("id_mapel") String id_mapel);

    @FormUrlEncoded
    @POST("kirimpesan")
    Call<SendValue> Kirimpesan(@Field("nis") String nis, @Field("judul") String judul, @Field("isi") String isi);
}
