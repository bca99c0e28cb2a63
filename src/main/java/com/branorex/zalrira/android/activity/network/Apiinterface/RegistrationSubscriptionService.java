/*
 * Retrofit endpoint declarations for registration, user details, payment start/update/status and
 * subscription catalog calls. The POST methods send their map as form-encoded fields, and the GET
 * methods take the whole request address from the caller. Each method returns an unexecuted Call,
 * so nothing goes over the network until the caller runs it with execute or enqueue. The response
 * bodies are mapped onto the imported model types by whichever converter the Retrofit instance was
 * built with.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.subscription.AutoRenewCancelResponse;
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentCompleted;
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentDataResponse;
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentFailed;
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStart;
import com.branorex.zalrira.android.activity.data.model.subscription.PaymentStatus;
import com.branorex.zalrira.android.activity.data.model.subscription.ProductResponse;
import com.branorex.zalrira.android.activity.data.model.subscription.RegistrationResponse;
import com.branorex.zalrira.android.activity.data.model.subscription.SubscriptionPackage;
import com.branorex.zalrira.android.activity.data.model.subscription.UserDetailResponse;
import com.branorex.zalrira.android.activity.data.model.subscription.UserDetailSubmitResponse;
import com.branorex.zalrira.android.activity.subscription.model.FaqResponse;
import com.branorex.zalrira.android.activity.subscription.model.SubscriptionPackagePayu;
import com.branorex.zalrira.android.activity.subscription.model.countyStateCity.CountryStateCityMainResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegistrationSubscriptionService {

    @FormUrlEncoded
    @POST("cron/register_app.php")
    Call<RegistrationResponse> postRegistration(@FieldMap HashMap<String, String> parammap);

    @FormUrlEncoded
    @POST("cron/gst_app.php")
    Call<UserDetailSubmitResponse> saveUserDetails(@FieldMap HashMap<String, String> parammap);

    @FormUrlEncoded
    @POST("api/user/payment")
    Call<PaymentStart> paymentStart(@FieldMap HashMap<String, String> parammap);

    /**
     * Shares its path with paymentFailed; the two differ only in the type the response body is
     * read into, so the fields sent decide the outcome on the server.
     */
    @FormUrlEncoded
    @POST("api/user/paymentupdate")
    Call<PaymentCompleted> paymentComplete(@FieldMap HashMap<String, String> parammap);

    @FormUrlEncoded
    @POST("api/user/paymentupdate")
    Call<PaymentFailed> paymentFailed(@FieldMap HashMap<String, String> parammap);

    /**
     * Returns the same PaymentStart type as paymentStart, but posts to a separate path.
     */
    @FormUrlEncoded
    @POST("payu/adfree.php")
    Call<PaymentStart> payuPaymentStart(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("cron/paynow.php")
    Call<PaymentDataResponse> payuPaymentStartNew(@FieldMap HashMap<String, String> map);

    @GET
    Call<SubscriptionPackage> getSubscriptionNewProducts(@Url String url);

    @GET
    Call<ProductResponse> getSubscriptionProducts(@Url String url);

    @GET
    Call<FaqResponse> getSubscriptionFAQ(@Url String url);

    @GET
    Call<AutoRenewCancelResponse> cancelUserSubscription(@Url String url);

    @GET
    Call<UserDetailResponse> getUserDetails(@Url String url);

    @GET
    Call<CountryStateCityMainResponse> getCountryStateCity(@Url String url);

    @GET
    Call<PaymentStatus> paymentStatus(@Url String url);

    @GET
    Call<SubscriptionPackagePayu> getSubscriptionProductsPayu(@Url String url);
}
