/*
 * Declares the storefront's REST endpoints as a Retrofit interface, with each method mapping an
 * HTTP verb and a relative path to a typed response class. Calling a method only builds a Call,
 * and nothing is sent until that Call is executed or enqueued. NetworkServiceHandler enqueues it
 * with a CustomCallback, which posts each non-null body to the EventBus, so the declared response
 * class decides which subscribers receive the reply. Paths resolve against the base URL of the
 * Retrofit instance, except where a full URL is passed through @Url.
 */
package com.bradevex.app.network;

import com.bradevex.app.model.Authentication.FCMTokenRequest;
import com.bradevex.app.model.Authentication.FCMTokenResponse;
import com.bradevex.app.model.Authentication.FCMTokenResponseLogin;
import com.bradevex.app.model.Authentication.FCMTokenResponseRegister;
import com.bradevex.app.model.Authentication.LoginRequest;
import com.bradevex.app.model.Authentication.LoginResponse;
import com.bradevex.app.model.Authentication.RegistrationRequest;
import com.bradevex.app.model.Authentication.RegistrationResponse;
import com.bradevex.app.model.BulkCartAddResponse;
import com.bradevex.app.model.CartAvailabilityResponse;
import com.bradevex.app.model.Checkout.response.Address;
import com.bradevex.app.model.Checkout.response.AddressListResponse;
import com.bradevex.app.model.Checkout.response.AddressSaveResponse;
import com.bradevex.app.model.Checkout.response.CityResponse;
import com.bradevex.app.model.Checkout.response.CouponResponse;
import com.bradevex.app.model.Checkout.response.EmiResponse;
import com.bradevex.app.model.Checkout.response.OrderResponse;
import com.bradevex.app.model.Checkout.response.PaymentCardListResponse;
import com.bradevex.app.model.Checkout.response.PaymentMethodResponse;
import com.bradevex.app.model.Checkout.response.RedirectUrlResponse;
import com.bradevex.app.model.Checkout.response.SetPaymentInfoResponse;
import com.bradevex.app.model.Checkout.response.ShippingMethodResponse;
import com.bradevex.app.model.Checkout.response.StateByCountryResponse;
import com.bradevex.app.model.ForgotPasswordMobileResponse;
import com.bradevex.app.model.ForgotPasswordResponse;
import com.bradevex.app.model.GuestCart;
import com.bradevex.app.model.LogOutRequest;
import com.bradevex.app.model.MyAccount.UserDashboardRequest;
import com.bradevex.app.model.MyAccount.response.LogOutResponse;
import com.bradevex.app.model.MyAccount.response.OrderDetailResponse;
import com.bradevex.app.model.MyAccount.response.OrderListResponse;
import com.bradevex.app.model.MyAccount.response.TermsAndConditionResponse;
import com.bradevex.app.model.MyAccount.response.UserDashboardResponse;
import com.bradevex.app.model.OtpVerificationResponse;
import com.bradevex.app.model.PasswordResetOtpRequest;
import com.bradevex.app.model.PasswordResetOtpResponse;
import com.bradevex.app.model.BradevexClub.UserClubPointHistoryResponse;
import com.bradevex.app.model.ProductModel.request.ProductFeedbackRequest;
import com.bradevex.app.model.ProductModel.request.ProductListRequest;
import com.bradevex.app.model.ProductModel.request.ProductSubscriptionRequest;
import com.bradevex.app.model.ProductModel.request.SearchProductRequest;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.model.ProductModel.response.AddToCartResponse;
import com.bradevex.app.model.ProductModel.response.BuyNowResponse;
import com.bradevex.app.model.ProductModel.response.CartItemResponse;
import com.bradevex.app.model.ProductModel.response.CategoryResponse;
import com.bradevex.app.model.ProductModel.response.DeleteCartItemResponse;
import com.bradevex.app.model.ProductModel.response.FilterResponse;
import com.bradevex.app.model.ProductModel.response.HomePageResponse;
import com.bradevex.app.model.ProductModel.response.ProductDetailResponse;
import com.bradevex.app.model.ProductModel.response.ProductFeedbackResponse;
import com.bradevex.app.model.ProductModel.response.ProductListResponse;
import com.bradevex.app.model.ProductModel.response.ProductReviewResponse;
import com.bradevex.app.model.ProductModel.response.SubscriptionAlertResponse;
import com.bradevex.app.model.ProductModel.response.UpdateCartResponse;
import com.bradevex.app.model.ProductModel.response.WishListIdResponse;
import com.bradevex.app.model.ProductModel.response.WishListProductResponse;
import com.bradevex.app.model.ProductModel.response.WishListResponse;
import com.bradevex.app.model.ProfileUpdateRequest;
import com.bradevex.app.model.ProfileUpdateResponse;
import com.bradevex.app.model.StaticDataResponse;
import com.bradevex.app.model.StaticPageResponse;
import com.bradevex.app.model.VersionCode.VersionCodeRequest;
import com.bradevex.app.model.VersionCode.VersionCodeResponse;
import com.bradevex.app.ui.activity.Checkout.BkashPageResponse;
import com.bradevex.app.util.bkash.PaymentRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * No path here starts with a slash, so each is appended to the base URL's path instead of
 * replacing it; Retrofit also requires that base URL to end with a slash.
 */
public interface ApiService {

    /**
     * The three token updates hit one endpoint with the same request type and differ only in
     * response class, so the same server reply is posted as FCMTokenResponse,
     * FCMTokenResponseLogin or FCMTokenResponseRegister and reaches only subscribers for that
     * class.
     */
    @POST("restapis/notification/updatetoken")
    Call<FCMTokenResponse> updateFCMToken(@Body FCMTokenRequest fcmTokenRequest);

    /**
     * Same endpoint as updateFCMToken, parsed as the login response class.
     */
    @POST("restapis/notification/updatetoken")
    Call<FCMTokenResponseLogin> updateFCMTokenForLogin(@Body FCMTokenRequest fcmTokenRequest);

    /**
     * Same endpoint again, parsed as the registration response class.
     */
    @POST("restapis/notification/updatetoken")
    Call<FCMTokenResponseRegister> updateFCMTokenForRegister(@Body FCMTokenRequest fcmTokenRequest);

    @POST("restapis/register")
    Call<RegistrationResponse> registerUser(@Body RegistrationRequest registrationRequest);

    /**
     * The request object is written into the body by whatever converter the Retrofit instance was
     * built with.
     */
    @POST("restapis/index/getVersionCode")
    Call<VersionCodeResponse> getVersionCode(@Body VersionCodeRequest versionCodeRequest);

    @POST("restapis/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * A null mobile makes Retrofit leave the parameter out rather than send it empty.
     */
    @GET("restapis/login/checkmobile")
    Call<ForgotPasswordMobileResponse> forgotPasswordByMobile(
            @Query("mobile") String mobile
    );

    /**
     * Query parameters are added in argument order, so verifyOtp("1234", "5551") requests
     * restapis/login/Otpverification?onetimepassword=1234&mobile=5551.
     */
    @GET("restapis/login/Otpverification")
    Call<OtpVerificationResponse> verifyOtp(
            @Query("onetimepassword") String onetimepassword,
            @Query("mobile") String mobile
    );

    @GET("restapis/login/forgotpassword")
    Call<ForgotPasswordResponse> forgotPasswordByEmail(
            @Query("email") String email
    );

    /**
     * Unlike the GET lookups above it, the reset carries its data in a request body.
     */
    @POST("restapis/login/reset")
    Call<PasswordResetOtpResponse> resetPasswordByOtp(
            @Body PasswordResetOtpRequest passwordResetOtpRequest

    );

    @GET("restapis/category/list")
    Call<CategoryResponse> getCategories();

    /**
     * The customer id is percent-encoded into a single segment, so a value containing "/" cannot
     * add extra path segments.
     */
    @GET("restapis/home/index/{id}")
    Call<HomePageResponse> getHomePageData(@Path("id") String customerId
    );

    /**
     * Both path values are strings, so the caller formats the page number; getProductList("12",
     * "2", req, "45") sends POST restapis/category/categoryproducts/12/2?userId=45 with req as the
     * body.
     */
    @POST("restapis/category/categoryproducts/{category_id}/{page_number}")
    Call<ProductListResponse> getProductList(
            @Path("category_id") String categoryId,
            @Path("page_number") String pageNumber,
            @Body ProductListRequest productListRequest,
            @Query("userId") String userId
    );

    /**
     * Paged like getProductList but without a category segment; the search criteria go in the body
     * and the page goes in the path.
     */
    @POST("restapis/product/search/{page_number}")
    Call<ProductListResponse> getProductListBySearch(
            @Path("page_number") String pageNumber,
            @Body SearchProductRequest searchProductRequest,
            @Query("userId") String userId
    );

    /**
     * The product id goes in the path and the customer id goes in the userId query parameter; a
     * null customer id drops userId.
     */
    @GET("restapis/product/details/{id}")
    Call<ProductDetailResponse> getProductDetail(
            @Path("id") String productId,
            @Query("userId") String customerId
    );

    @GET("restapis/category/getfilterableattributes/{category_id}")
    Call<FilterResponse> getfilterItemList(@Path("category_id") String categoryId
    );

    /**
     * Each map entry becomes a query parameter, and Retrofit throws IllegalArgumentException when
     * the request is built if the map, a key or a value is null.
     */
    @GET("restapis/cart/cartitems/{customerId}")
    Call<CartItemResponse> getCartInfo(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> params
    );

    /**
     * Update, add and coupon are GET requests whose item data comes only from the query map, so
     * the cart change is carried in the URL.
     */
    @GET("restapis/cart/update/{customerId}")
    Call<UpdateCartResponse> updateCart(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> updateCartInfo
    );

    @GET("restapis/cart/add/{customerId}")
    Call<AddToCartResponse> addToCart(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> quoteItem);

    /**
     * Same endpoint and parameters as addToCart, but the BuyNowResponse type sends the reply
     * through the EventBus to buy-now subscribers instead of ordinary add-to-cart ones.
     */
    @GET("restapis/cart/add/{customerId}")
    Call<BuyNowResponse> addToCartForBuyNow(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> quoteItem
    );

    /**
     * Sends the whole GuestCart body in one request, with the mobile flag added as a query
     * parameter.
     */
    @POST("restapis/cart/bulkadd/{customerId}")
    Call<BulkCartAddResponse> addToCartBulkItem(
            @Path("customerId") String customerId,
            @Body GuestCart guestCart,
            @Query("mobile") String mobile
    );

    @GET("restapis/cart/applyCoupon/{customerId}")
    Call<CouponResponse> applyCoupon(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> quoteItem
    );

    /**
     * This call has no customer id or path parameter; every input comes from the map.
     */
    @GET("restapis/Citybank")
    Call<RedirectUrlResponse> getRedirectUrl(
            @QueryMap Map<String, String> params
    );

    @GET("restapis/checkout/paymentmethods/{customerId}")
    Call<PaymentMethodResponse> getPaymentMethodList(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> params
    );

    @GET("restapis/checkout/shippingmethods/{customerId}")
    Call<ShippingMethodResponse> getShippingMethod(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> params
    );

    @GET("restapis/checkout/orderlist/{customerId}")
    Call<OrderListResponse> getAllOrder(
            @Path("customerId") String customerId
    );

    /**
     * The int is written into the path as decimal text, so 6 gives restapis/checkout/cardlist/6.
     */
    @GET("restapis/checkout/cardlist/{emi_length}")
    Call<PaymentCardListResponse> getCardList(
            @Path("emi_length") int emiLength,
            @Query("mobile") String mobile
    );

    @GET("restapis/checkout/setPaymentInfo/{customerId}")
    Call<SetPaymentInfoResponse> setPaymentInfo(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> params
    );

    @GET("restapis/checkout/submit/{customerId}")
    Call<OrderResponse> placeOrder(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> params
    );

    @GET("restapis/product/emilist/{customerId}")
    Call<EmiResponse> getEmiList(
            @Path("customerId") String customerId,
            @Query("mobile") String mobile
    );

    @GET("restapis/checkout/addresslist/{customerId}")
    Call<AddressListResponse> getAddress(
            @Path("customerId") String customerId,
            @Query("mobile") String mobile
    );

    /**
     * The map and the separate mobile argument end up in one query string; if the map also holds a
     * "mobile" key, both values are sent and neither replaces the other.
     */
    @GET("restapis/checkout/saveaddress/{customerId}")
    Call<AddressSaveResponse> saveAddress(
            @Path("customerId") String customerId,
            @QueryMap Map<String, String> params,
            @Query("mobile") String mobile
    );

    /**
     * The placeholder is {userID} while the Java parameter is customerId; Retrofit matches by the
     * annotation value, which must equal the placeholder exactly, including case.
     */
    @GET("restapis/cart/checkquantity/{userID}")
    Call<CartAvailabilityResponse> checkCartAvailability(
            @Path("userID") String customerId,
            @Query("mobile") String mobile
    );

    /**
     * This call returns the same AddressSaveResponse class as saveAddress, so both replies reach
     * the same subscribers; here the id is in the path and the Address object is the body.
     */
    @POST("restapis/utils/updateUsersAdress/{addressId}")
    Call<AddressSaveResponse> updateAddress(
            @Path("addressId") String addressId,
            @Body Address address
    );

    @POST("restapis/login/updateprofile")
    Call<ProfileUpdateResponse> updateProfile(
            @Body ProfileUpdateRequest profileUpdateRequest

    );

    @GET("restapis/utils/getstatebycountry")
    Call<StateByCountryResponse> getStateByCountry(
            @QueryMap Map<String, String> params
    );

    @GET("restapis/utils/citylist")
    Call<CityResponse> getCity(
            @QueryMap Map<String, String> params
    );

    //Cart
    @GET("restapis/cart/remove/{entity_id}/{customerId}")
    Call<DeleteCartItemResponse> removeItemFromCart(
            @Path("entity_id") String itemId,
            @Path("customerId") String customerId,
            @Query("mobile") String mobile
    );


    //Review And Feedback
    @POST("restapis/review/addProductReview")
    Call<ProductFeedbackResponse> saveReview(
            @Body ProductFeedbackRequest productFeedbackPost
    );

    @GET("restapis/review/getproductreview/{id}")
    Call<ProductReviewResponse> getAllReview(
            @Path("id") String productId
    );

    // Wish List
    @GET("restapis/wishlist/userwishlist/{customerId}")
    Call<WishListProductResponse> getWishListData(
            @Path("customerId") String customerId
    );

    /**
     * Clearing, adding and removing all reply with WishListResponse, so one subscriber for that
     * class receives the outcome of any of the three.
     */
    @GET("restapis/wishlist/clearwishlist/{customerId}")
    Call<WishListResponse> clearWishList(
            @Path("customerId") String customerId
    );

    @POST("restapis/wishlist/additem")
    Call<WishListResponse> addToWishList(
            @Body WishListRequest wishListRequest
    );

    @POST("restapis/wishlist/removewishList")
    Call<WishListResponse> removeFromWishList(
            @Body WishListRequest wishListRequest
    );

    /**
     * The user id is an int here, while the other customer ids in this interface are strings.
     */
    @GET("restapis/wishlist/getwishlistids/{user_id}")
    Call<WishListIdResponse> getUserWishListIds(
            @Path("user_id") int userId
    );

    //User DashBoard //Club Point//Subscription Alert
    @POST("restapis/login/userdashboard")
    Call<UserDashboardResponse> getUserDashboardData(
            @Body UserDashboardRequest userDashboardRequest
    );

    @POST("restapis/login/userClubpointHistory")
    Call<UserClubPointHistoryResponse> getUserClubPointHistory(
            @Body UserDashboardRequest userDashboardRequest
    );

    @POST("restapis/utils/subscription")
    Call<SubscriptionAlertResponse> setProductSubscriptionALert(
            @Body ProductSubscriptionRequest productSubscriptionRequest
    );

    //LogOut
    @POST("restapis/login/logout")
    Call<LogOutResponse> logOut(
            @Body LogOutRequest logOutRequest
    );

    //Social Logins
    @GET("restapis/login/sociallogin")
    Call<LoginResponse> loginWithFb(
            @QueryMap Map<String, String> params
    );

    /**
     * Same endpoint and response type as loginWithFb, and login also replies with LoginResponse;
     * the provider is told apart only by what the caller puts in the map.
     */
    @GET("restapis/login/sociallogin")
    Call<LoginResponse> loginWithGoogle(
            @QueryMap Map<String, String> params
    );

    //Order
    @GET("restapis/checkout/orderdetail/{orderEntityId}")
    Call<OrderDetailResponse> getOrderDetails(
            @Path("orderEntityId") String orderEntityId
    );

    @POST("restapis/bkash/mpay")
    Call<BkashPageResponse> getBkashHtml(
            @Body PaymentRequest paymentRequest

    );
    //Static Data
    @GET
    Call<StaticDataResponse> getStaticData(@Url String url);

    @GET("restapis/utils/termandcondition")
    Call<TermsAndConditionResponse> getTermsAndCondition();

    @GET
    Call<StaticPageResponse> getStaticPage(@Url String url);
}
