/*
 * One Retrofit service carries most of the app's JSON traffic: login and profile calls,
 * subscription and payment calls, classified-ad form posts, quiz posts, and GET feeds for news,
 * video, cricket and elections. A call with a fixed path only works when the interface is created
 * on a Retrofit instance whose base URL is the server that call expects. A call taking @Url
 * ignores that base whenever the caller passes an absolute URL. Most methods return a Call that
 * can be enqueued or executed once. quizList and getMultipleCallATOneTime return RxJava 2 types
 * instead.
 */
package com.branorex.zalrira.android.activity.network.Retrofit;

import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse;
import com.branorex.zalrira.android.activity.data.model.Edition;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
import com.branorex.zalrira.android.activity.data.model.SelectCategory;
import com.branorex.zalrira.android.activity.data.model.ShortDataResponse;
import com.branorex.zalrira.android.activity.data.model.ShortVideoDetailResponse;
import com.branorex.zalrira.android.activity.data.model.SpecialEventData;
import com.branorex.zalrira.android.activity.data.model.TopStateData;
import com.branorex.zalrira.android.activity.data.model.VideoModel;
import com.branorex.zalrira.android.activity.data.model.breakingnews.BreakingNewsResponse;
import com.branorex.zalrira.android.activity.data.model.buying.BuyingResponse;
import com.branorex.zalrira.android.activity.data.model.classifiedAdPost.ClassifiedAdPostResponse;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.ClassifiedCategoryResponse;
import com.branorex.zalrira.android.activity.data.model.classifiedpostlist.ClassifiedPostListResponse;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.ClassifiedStateResponse;
import com.branorex.zalrira.android.activity.data.model.constituency.ConstituencyListResponse;
import com.branorex.zalrira.android.activity.data.model.cricket.CricketResponse;
import com.branorex.zalrira.android.activity.data.model.cricket.PointTable;
import com.branorex.zalrira.android.activity.data.model.delete.DeleteResponse;
import com.branorex.zalrira.android.activity.data.model.description.ClassifiedDescriptionResponse;
import com.branorex.zalrira.android.activity.data.model.editpost.EditPostResponse;
import com.branorex.zalrira.android.activity.data.model.electionnative.ElectionNativeJsonResponse;
import com.branorex.zalrira.android.activity.data.model.electionnative.ExitPollResult;
import com.branorex.zalrira.android.activity.data.model.electionnative.LiveComment;
import com.branorex.zalrira.android.activity.data.model.electionresult.ElectionResultModel;
import com.branorex.zalrira.android.activity.data.model.electionstate.ElectionStateresponse;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponse;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.model.moment.MomentListResponse;
import com.branorex.zalrira.android.activity.data.model.newsresponse.NewsResponse;
import com.branorex.zalrira.android.activity.data.model.quiz.ClaimProfileResponse;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizResultResponse;
import com.branorex.zalrira.android.activity.data.model.referral.ReferralCodeJson;
import com.branorex.zalrira.android.activity.data.model.referral.ReferralCodeResponse;
import com.branorex.zalrira.android.activity.data.model.selling.ClassifiedSellingResponse;
import com.branorex.zalrira.android.activity.data.model.sendrequest.SendRequestResponse;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.StateListResponse;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.data.model.topcandidate.TopCandidateListResponse;
import com.branorex.zalrira.android.activity.data.model.upcomingstate.Upcomingresponse;
import com.branorex.zalrira.android.activity.data.model.updateprice.UpdatePriceResponse;
import com.branorex.zalrira.android.activity.data.model.videohome.VideoCategoryResponseItem;
import com.branorex.zalrira.android.activity.data.model.videohome.VideoHomeResponse;
import com.branorex.zalrira.android.activity.data.model.videohome.VideoRowsItem;
import com.branorex.zalrira.android.activity.election_native.BadeyMukableyResponse;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.election_native.StateElectionDataOld;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel;
import com.branorex.zalrira.android.activity.election_native.constituency.model.ConstituencyResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel;
import com.branorex.zalrira.android.activity.subscription.model.CancelSubscriptionResponse;
import com.branorex.zalrira.android.activity.subscription.model.CouponResponse;
import com.branorex.zalrira.android.activity.subscription.model.CurrentPlanResponse;
import com.branorex.zalrira.android.activity.subscription.model.FaqResponse;
import com.branorex.zalrira.android.activity.subscription.model.PackageResponse;
import com.branorex.zalrira.android.activity.subscription.model.PaymentCompleteResponse;
import com.branorex.zalrira.android.activity.subscription.model.PaymentInitiateResponse;
import com.branorex.zalrira.android.activity.subscription.model.TransactionHistoryResponse;
import com.branorex.zalrira.android.activity.subscription.model.ValidateCouponResponse;
import com.branorex.zalrira.android.activity.ui.activity.MainModelNaiDuniya;
import com.branorex.zalrira.android.activity.user.model.CityResponse;
import com.branorex.zalrira.android.activity.user.model.CountryResponse;
import com.branorex.zalrira.android.activity.user.model.IpResponse;
import com.branorex.zalrira.android.activity.user.model.LoginResponse;
import com.branorex.zalrira.android.activity.user.model.SaveCategoryResponse;
import com.branorex.zalrira.android.activity.user.model.StateResponse;
import com.dto.electionnative.PmWinningListOld.modal.LokShabhaSheatListByYear;
import com.dto.electionnative.PmWinningListOld.modal.PmWinningListOld;
import com.dto.electionnative.PmWinningListOld.modal.StatePartyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service of the app's JSON APIs. Methods taking @Url request the path (or full URL) the caller
 * builds against the client's base URL; the fixed paths are relative to the base URL the caller
 * gives RestHttpApiClient.
 *
 * The fixed paths below are NOT known from the app: the first commit names only the methods, so the
 * paths were made up here (for the stand-in server to answer): on ZalriraApplication.ssobaseUrl the SSO
 * ones login, login/truecaller, login/social, otp/verify, otp/resend, profile, ip-location, logout,
 * account/delete, profile/update, profile/otp/verify, profile/otp/resend, profile/phone, profile/gmail,
 * profile/picture (multipart "image"), countries, states?country_id, cities?country_id&state_id,
 * category/save; ip on the public_ip_url setting (LoginViewModel; was https://api.ipify.org/); on the subscription host the caller passes
 * (ssobaseUrl in ProfileViewModel, Constant.SUBSCRIPTION_BASE_URL, ...) subscription/plans, subscription/current-plan, subscription/transactions,
 * subscription/cancel, subscription/coupons, subscription/coupon/validate, payment/initiate,
 * payment/webview-initiate, payment/complete, payment/complete-zero. All POSTs carry a JSON map body
 * and the Authorization header (auth_token) when there is one. The bookmark ones are in DocsApi
 * (bookmark/add, bookmark/delete, bookmark/check, bookmark/list on the home JSON's bookmark_baseurl).
 */
public interface ApiInterface {
    // sso / login (bodies are JSON maps)
    @POST("login")
    Call<LoginResponse> requestLogin(@Body Map<String, String> body);

    /**
     * Parses the same LoginResponse model as requestLogin. Every login, OTP and profile call here
     * parses that one type, so a change to LoginResponse affects all of them.
     */
    @POST("login/truecaller")
    Call<LoginResponse> requestTrueCallerLogin(@Body Map<String, String> body);

    @POST("login/social")
    Call<LoginResponse> requestSocialLogin(@Body Map<String, String> body);

    /**
     * Map bodies leave the field names to the caller. The converter writes the map as the whole
     * request body, so a misspelled key is sent as is, with no compile-time check.
     */
    @POST("otp/verify")
    Call<LoginResponse> verifyOTP(@Body Map<String, String> body);

    @POST("otp/resend")
    Call<LoginResponse> resendOTP(@Body Map<String, String> body);

    @POST("profile")
    Call<LoginResponse> getUserProfile(@Body Map<String, String> body);

    @POST("ip-location")
    Call<LoginResponse> ipToLocation(@Body Map<String, String> body);

    @POST("logout")
    Call<LoginResponse> logoutAccout();

    @POST("account/delete")
    Call<LoginResponse> deleteAccount(@Body Map<String, String> body);

    /**
     * A GET on a fixed path with no parameters. It needs a Retrofit instance whose base URL is the
     * service that answers it, and it parses IpResponse rather than LoginResponse.
     */
    @GET("ip")
    Call<IpResponse> getPublicIp();

    @POST("profile/update")
    Call<LoginResponse> sendProfileRequest(@Body Map<String, String> body);

    @POST("profile/otp/verify")
    Call<LoginResponse> verifyProfileOTP(@Body Map<String, String> body);

    /**
     * Also has no body, like logoutAccout.
     */
    @POST("profile/otp/resend")
    Call<LoginResponse> resendProfileOTP();

    @POST("profile/phone")
    Call<LoginResponse> requestAddPhone(@Body Map<String, String> body);

    @POST("profile/gmail")
    Call<LoginResponse> linkGmailToAccount(@Body Map<String, String> body);

    @Multipart
    @POST("profile/picture")
    Call<LoginResponse> uploadProfilePicture(@Part MultipartBody.Part image);

    @GET("countries")
    Call<CountryResponse> getCountryList();

    /**
     * A null countryId drops the country_id query parameter instead of sending an empty one. A
     * non-null value is URL-encoded.
     */
    @GET("states")
    Call<StateResponse> getCountryStateList(@Query("country_id") String countryId);

    /**
     * Both query values are optional in the same way. For example, countryId "1" and stateId "5"
     * give cities?country_id=1&state_id=5 on the base URL's path.
     */
    @GET("cities")
    Call<CityResponse> getCityList(@Query("country_id") String countryId, @Query("state_id") String stateId);

    /**
     * Takes a Map<String, Object>, unlike the String maps above, so its values can be nested lists
     * or maps that the converter writes as nested structures.
     */
    @POST("category/save")
    Call<SaveCategoryResponse> saveCategroyData(@Body Map<String, Object> params);

    // subscription
    @POST("subscription/plans")
    Call<PackageResponse> getSubscriptionPlans(@Body Map<String, String> params);

    /**
     * From here on, the subscription and payment calls take Map<String, Object> bodies;
     * getSubscriptionPlans above is the one exception, with a String map. The server host comes
     * from the Retrofit base URL, not from these paths.
     */
    @POST("subscription/current-plan")
    Call<CurrentPlanResponse> currentActviePlan(@Body Map<String, Object> body);

    @POST("subscription/transactions")
    Call<TransactionHistoryResponse> getAllTransactions(@Body Map<String, Object> body);

    @POST("subscription/cancel")
    Call<CancelSubscriptionResponse> cancelSubscription(@Body Map<String, Object> body);

    @POST("subscription/coupons")
    Call<CouponResponse> getCouponList(@Body Map<String, Object> body);

    @POST("subscription/coupon/validate")
    Call<ValidateCouponResponse> validateCouponCode(@Body Map<String, Object> body);

    @POST("payment/initiate")
    Call<PaymentInitiateResponse> initiatePayment(@Body Map<String, Object> body);

    /**
     * Parses the same PaymentInitiateResponse as initiatePayment; only the relative path differs,
     * so both depend on one answer shape.
     */
    @POST("payment/webview-initiate")
    Call<PaymentInitiateResponse> webViewInitiatePayment(@Body Map<String, Object> body);

    @POST("payment/complete")
    Call<PaymentCompleteResponse> completeFinalPayment(@Body Map<String, Object> body);

    /**
     * Shares PaymentCompleteResponse with completeFinalPayment; the two calls differ only by path.
     */
    @POST("payment/complete-zero")
    Call<PaymentCompleteResponse> completeZeroPayment(@Body Map<String, Object> body);

    /**
     * Unlike the fixed-path subscription calls, the FAQ is fetched from whatever URL the caller
     * passes, so it can sit on another host.
     */
    @GET
    Call<FaqResponse> getSubscriptionFAQ(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ReferralCodeResponse> addInstallReferralCodeData(@Url String url, @Field("device_id") String deviceId, @Field("source") String source, @Field("emplyee_code") String empCode, @Field("status") String status, @Field("install_status") String installStatus);

    @GET
    Call<ReferralCodeJson> getReferralCodeJson(@Url String url);

    // classifieds (form posts)
    @GET
    Call<ClassifiedCategoryResponse> getClassifiedCategory(@Url String url);

    @GET
    Call<ClassifiedStateResponse> getClassifiedState(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ClassifiedPostListResponse> getClassifiedWebPostlist(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ClassifiedDescriptionResponse> getDescription(@Url String url, @FieldMap HashMap<String, String> params);

    /**
     * Follows the same form-post pattern with a caller-given URL. The answer is parsed into
     * SendRequestResponse, with its status nested inside response.
     */
    @FormUrlEncoded
    @POST
    Call<SendRequestResponse> sendRequest(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<BuyingResponse> buyingList(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ClassifiedSellingResponse> sellingAds(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<UpdatePriceResponse> updatePrice(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<DeleteResponse> deletePost(@Url String url, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<EditPostResponse> editAdPost(@Url String url, @FieldMap HashMap<String, String> params);

    @Multipart
    @POST
    Call<ClassifiedAdPostResponse> postAd(@Url String url, @PartMap HashMap<String, RequestBody> params, @Part("image") RequestBody image);

    // quiz
    @FormUrlEncoded
    @POST
    Call<List<ClaimProfileResponse>> sendClaimProfile(@Url String url, @FieldMap HashMap<String, String> params);

    /**
     * Returns an RxJava 2 Single instead of a Call. Nothing is sent until it is subscribed, and
     * each subscription sends a new request. An HTTP error status arrives as an error rather than
     * a value. Retrofit can only build this method when an RxJava 2 call adapter factory is
     * registered.
     */
    @FormUrlEncoded
    @POST
    Single<List<QuizResultResponse>> quizList(@Url String url, @FieldMap HashMap<String, String> params);

    // feeds (GET on the given path)
    @GET
    Call<Object> getStringResponse(@Url String url);

    /**
     * Call<String> needs a converter that can turn the body into a String. Retrofit uses the first
     * registered converter factory that accepts the type, so the order of the converters decides
     * how the text is read.
     */
    @GET
    Call<String> callFollowApi(@Url String url);

    /**
     * From here on, each feed GET only chooses the parsed model; host, path and query all come
     * from the caller's URL string.
     */
    @GET
    Call<PointTable> getCricketPointTable(@Url String url);

    @GET
    Call<BreakingNewsResponse> getBreakingNewsList(@Url String url);

    /**
     * Expects a top-level JSON array, with each element becoming one CarouselDataResponse. This is
     * the same list type that CarouselCallback takes.
     */
    @GET
    Call<List<CarouselDataResponse>> getCarouselNewsData(@Url String url);

    @GET
    Call<SpecialEventData> getSpecialEventData(@Url String url);

    @GET
    Call<SelectCategory> getSelectCategoryJson(@Url String url);

    @GET
    Call<TopStateData> getTopStateData(@Url String url);

    @GET
    Call<LiveComment> getTopLiveComments(@Url String url);

    @GET
    Call<ShortVideoDetailResponse> getShortVideoDetailData(@Url String url);

    @GET("api/get-shortlist/{language}/{page}/{count}")
    Call<ShortDataResponse> getShortVideosListing(@Path("page") int page, @Path("count") int count, @Path("language") String language);

    @GET
    Call<VideoHomeResponse> getHomeVideosResponseJson(@Url String url);

    @GET
    Call<List<VideoCategoryResponseItem>> getNewHomeVideosResponseJson(@Url String url);

    /**
     * The detail answer is a top-level array too, so a detail with one video comes back as a
     * one-element list of VideoRowsItem.
     */
    @GET
    Call<List<VideoRowsItem>> getVideosDetailResponse(@Url String url);

    @GET
    Call<StateListResponse> getStateList(@Url String url);

    @GET
    Call<NewsResponse> getNewsList(@Url String url);

    @GET
    Call<CricketResponse> getCricketData(@Url String url);

    /**
     * Array return type: the body must be a top-level JSON array, which is read into Edition[]
     * rather than a List.
     */
    @GET
    Call<Edition[]> getEpaperedition(@Url String url);

    // elections
    @GET
    Call<ElectionResultModel> getElectionResultData(@Url String url);

    /**
     * Shares its name with DocsApi.getCandidateList but parses TopCandidateListResponse, reading
     * the "person_profile" array, while that one parses TopLeadersCandidateDataModel.
     */
    @GET
    Call<TopCandidateListResponse> getCandidateList(@Url String url);

    @GET
    Call<ConstituencyListResponse> getConstituencyList(@Url String url);

    @GET
    Call<MomentListResponse> getMomentList(@Url String url);

    /**
     * The parsed TallyDataResponse is Parcelable, so the result can be handed to another component
     * as it is.
     */
    @GET
    Call<TallyDataResponse> getTallyData(@Url String url);

    @GET
    Call<MainModelNaiDuniya> getNewsDetails(@Url String url);

    @GET
    Call<VideoModel> getVideosList(@Url String url);

    /**
     * Expects a top-level JSON array of states; getUpcommingData below does the same for
     * Upcomingresponse.
     */
    @GET
    Call<List<ElectionStateresponse>> getElectionStateList(@Url String url);

    @GET
    Call<List<Upcomingresponse>> getUpcommingData(@Url String url);

    @GET
    Call<ElectionNativeJsonResponse> getElectionNativeJsonData(@Url String url);

    @GET
    Call<LiveBlogResponse> getLiveBlog(@Url String url);

    @GET
    Call<CombinePartyTallyDataModel> getCobineLivePartyTally(@Url String url);

    @GET
    Call<StateDataAlliance> getLiveTallyALliance(@Url String url);

    @GET
    Call<LiveTallyWithPartyResponse> getLiveTallyWithPartyList(@Url String url);

    /**
     * Uses the same ConstituencyResponse model as DocsApi.getConstituencyInfo, so a change to that
     * model affects both calls.
     */
    @GET
    Call<ConstituencyResponse> getNewConstituencyList(@Url String url);

    @GET
    Call<TopLeadersCandidateDataModel> getTopLeadersCandidateDataModel(@Url String url);

    /**
     * Parses PartyDetailsDataModel, the same model DocsApi.getPartyDetails uses.
     */
    @GET
    Call<PartyDetailsDataModel> getTopPartyData(@Url String url);

    @GET
    Call<ExitPollResult> getExitPollData(@Url String url);

    @GET
    Call<BadeyMukableyResponse> getBadeMukableData(@Url String url);

    @GET
    Call<LokShabhaSheatListByYear> getLokShabhaSheetListOld(@Url String url);

    @GET
    Call<PmWinningListOld> getPmWinningListOld(@Url String url);

    @GET
    Call<StateElectionDataOld> getStateElectionDataOldList(@Url String url);

    @GET
    Call<StatePartyModel> getStatePartyListOld(@Url String url);

    /**
     * The only call here with a per-request header. The token is sent as X-KOO-API-TOKEN, and a
     * null token omits the header entirely.
     */
    @GET
    Call<List<KooDataModel>> getKooDataList(@Header("X-KOO-API-TOKEN") String token, @Url String url);

    @GET
    Observable<CombinePartyTallyDataModel> getMultipleCallATOneTime(@Url String url);
}
