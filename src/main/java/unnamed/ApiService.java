/*
 * Retrofit interface for the server's endpoints. Each void method with a Callback runs
 * asynchronously and hands the reply to that callback. The POST calls send form-encoded fields and
 * pass the same key field first. The three GET calls fetch image files by name, and each returns
 * the raw Response for the caller to read.
 */
package unnamed;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * The maker's REST calls. Each reply type is the one its callback reads; the image downloads
 * answer the raw file.
 */
public interface ApiService {

	@FormUrlEncoded
	@POST("/checkUser")
	void checkUser(@Field("key") String key, @Field("user_id") String userId, Callback<UserResponse> callback);

	@FormUrlEncoded
	@POST("/register")
	void register(@Field("key") String key, @Field("name") String name, @Field("email") String email,
			@Field("mobile") String mobile, @Field("address") String address, @Field("city") String city,
			@Field("state") String state, @Field("country") String country, @Field("device_id") String deviceId,
			Callback<RegisterResponse> callback);

	@FormUrlEncoded
	@POST("/registerDevice")
	void registerDevice(@Field("key") String key, @Field("user_id") String userId, @Field("reg_id") String regId,
			Callback<KeyUpdateResponse> callback);

	/**
	 * The home-image, size, finish, product and catalogue calls share one shape: a key and a
	 * single modified_date, with a typed list as the reply.
	 */
	@FormUrlEncoded
	@POST("/homeImages")
	void fetchHomeImages(@Field("key") String key, @Field("modified_date") String modifiedDate,
			Callback<HomeImagesResponse> callback);

	@FormUrlEncoded
	@POST("/sizes")
	void syncSizes(@Field("key") String key, @Field("modified_date") String modifiedDate,
			Callback<SizesResponse> callback);

	@FormUrlEncoded
	@POST("/finishes")
	void syncFinishes(@Field("key") String key, @Field("modified_date") String modifiedDate,
			Callback<FinishesResponse> callback);

	@FormUrlEncoded
	@POST("/products")
	void syncProducts(@Field("key") String key, @Field("modified_date") String modifiedDate,
			Callback<ProductsResponse> callback);

	@FormUrlEncoded
	@POST("/catalogues")
	void syncCatalogues(@Field("key") String key, @Field("modified_date") String modifiedDate,
			Callback<CataloguesResponse> callback);

	/**
	 * The orders field is a single string, so the caller has to serialise every order line into it
	 * before sending.
	 */
	@FormUrlEncoded
	@POST("/sendOrder")
	void sendOrder(@Field("key") String key, @Field("user_id") String userId, @Field("orders") String orders,
			Callback<StoreOrderResponse> callback);

	@FormUrlEncoded
	@POST("/sendSuggestion")
	void sendSuggestion(@Field("key") String key, @Field("user_id") String userId, @Field("message") String message,
			Callback<StoreSuggestionResponse> callback);

	/**
	 * Takes one date for each of the four kinds that the separate sync calls also cover, all in
	 * one request.
	 */
	@FormUrlEncoded
	@POST("/sync")
	void sync(@Field("key") String key, @Field("sizes_date") String sizesDate, @Field("finish_date") String finishDate,
			@Field("product_date") String productDate, @Field("catalogue_date") String catalogueDate,
			Callback<SyncResponse> callback);

	/**
	 * The name is placed in the URL path; the Response body carries the image bytes for the caller
	 * to save.
	 */
	@GET("/images/home/{name}")
	void downloadHomeImage(@Path("name") String name, Callback<Response> callback);

	@GET("/images/catalogue/{name}")
	void downloadCatalogueImage(@Path("name") String name, Callback<Response> callback);

	@GET("/images/product/{name}")
	void downloadProductImage(@Path("name") String name, Callback<Response> callback);
}
