/*
 * Retrofit service that mixes two kinds of call. Each GET takes its full or relative address
 * through @Url, so the caller builds host, path and query, and the method only chooses the model
 * the body is parsed into. The four bookmark calls are POSTs on fixed relative paths, each sending
 * a request object serialized as the body. They reach the bookmark server only when the interface
 * is created on a Retrofit instance whose base URL points there.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.author.model.AuthorResponse;
import com.branorex.zalrira.android.activity.data.model.ListingFeedModel;
import com.branorex.zalrira.android.activity.data.model.LocationResponse;
import com.branorex.zalrira.android.activity.data.model.MainResponseExam;
import com.branorex.zalrira.android.activity.data.model.P1DataResponse;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.Webstorydata;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkListResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.model.inshorts.InShortsResponse;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponseNew;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizStatus;
import com.branorex.zalrira.android.activity.data.model.quizcontest.QuizContestRoot;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalDetailData;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalHomeData;
import com.branorex.zalrira.android.activity.data.model.videohome.VideoDataResponse;
import com.branorex.zalrira.android.activity.data.model.webstory.WebStoryCategory;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.candidate_data.CandidateInfoDataModel;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel;
import com.branorex.zalrira.android.activity.election_native.constituency.model.ConstituencyResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service for article feeds (docs), the home JSON and the bookmark API.
 */
public interface DocsApi {
    @GET
    Call<RootResponse> getDocs(@Url String url);

    @GET
    Call<P1DataResponse> getP1DataDocs(@Url String url);

    @GET
    Call<AuthorResponse> getAuthorDetail(@Url String url);

    @GET
    Call<RashifalHomeData> getAstroRashifalData(@Url String url);

    /**
     * The body must be a top-level JSON array; each element becomes one RashifalDetailData.
     */
    @GET
    Call<List<RashifalDetailData>> getRashiFalDetails(@Url String url);

    @GET
    Call<LiveBlogResponseNew> getLiveBlogDetailDocs(@Url String url);

    @GET
    Call<RootJsonCategory> getHomeJson(@Url String url);

    @GET
    Call<ConstituencyResponse> getConstituencyInfo(@Url String url);

    @GET
    Call<QuizContestRoot> getQuizContestQuestion(@Url String url);

    /**
     * Also expects a top-level JSON array, with one QuizStatus per element.
     */
    @GET
    Call<List<QuizStatus>> getQuizStatus(@Url String url);

    @GET
    Call<WebStoryCategory> getWebstoryCategorydata(@Url String url);

    @GET
    Call<Webstorydata> getWebstorydata(@Url String url);

    @GET
    Call<MainResponseExam> getExamData(@Url String url);

    @GET
    Call<InShortsResponse> getInShorts(@Url String url);

    @GET
    Call<ListingFeedModel> getMiddayDocs(@Url String url);

    /**
     * Parses the same RootResponse model as getDocs, so a change to that model affects both calls.
     * getNewVideosListing below parses VideoDataResponse instead.
     */
    @GET
    Call<RootResponse> getNewVideosDocs(@Url String url);

    @GET
    Call<VideoDataResponse> getNewVideosListing(@Url String url);

    @GET
    Call<PartyDetailsDataModel> getPartyDetails(@Url String url);

    @GET
    Call<LocationResponse> getSNCategory(@Url String url);

    @GET
    Call<CandidateInfoDataModel> getCandidateInfo(@Url String url);

    @GET
    Call<TopLeadersCandidateDataModel> getCandidateList(@Url String url);

    /**
     * The fixed path has no leading slash, so it is appended to the base URL's path, which
     * Retrofit requires to end in "/". With a base path of /api/, this posts to /api/bookmark/add;
     * a leading slash would replace the base path instead.
     */
    @POST("bookmark/add")
    Call<BookmarkActionResponse> addBookmark(@Body BookmarkRequest request);

    /**
     * Takes a BookmarkActionRequest, not the BookmarkRequest that addBookmark takes. The answer is
     * parsed into the same CheckBookmarkResponse shape that checkBookmark uses.
     */
    @POST("bookmark/delete")
    Call<CheckBookmarkResponse> deleteBookmark(@Body BookmarkActionRequest request);

    @POST("bookmark/check")
    Call<CheckBookmarkResponse> checkBookmark(@Body BookmarkActionRequest request);

    /**
     * Uses the same request type as delete and check; the answer is parsed into
     * BookmarkListResponse.
     */
    @POST("bookmark/list")
    Call<BookmarkListResponse> allBookmark(@Body BookmarkActionRequest request);
}
