/*
 * One entry of the state result list: a state's identity plus every content section that may
 * appear for it, each a nested object decoded by Gson from its JSON key. The class has no logic;
 * every getter returns whatever Gson set, and a section whose key is missing from the entry stays
 * null, so a caller rendering sections must null-check each one. Setters replace a section object
 * wholesale.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithParty;

public class StateResultList {

    /**
     * Identifies which state the remaining sections of this entry belong to.
     */
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("previous_year_data")
    @Expose
    private PreviousYearData previousYearData;
    @SerializedName("live_tally")
    @Expose
    private LiveTally liveTally;
    /**
     * The JSON key tally_with_party differs from the field name, and the type comes from the
     * livetallywithparty package rather than this one; if the key changes, the binding silently
     * yields null.
     */
    @SerializedName("tally_with_party")
    @Expose
    private LiveTallyWithParty liveTallyWithParty;

    /**
     * Both the key and the class name carry the year 2019, so a response using a different key
     * name would leave this null.
     */
    @SerializedName("upcoming_election_2019")
    @Expose
    private UpcomingElection2019 upcomingElection2019;

    /**
     * Decodes into LoksabhaSeat, which has the same fields as UpcomingElection2019, so the two
     * sections share a shape but are read from different keys.
     */
    @SerializedName("loksabha_seat")
    @Expose
    private LoksabhaSeat loksabhaSeat;

    @SerializedName("top_candidate")
    @Expose
    private TopCandidate topCandidate;
    @SerializedName("news")
    @Expose
    private News news;

    @SerializedName("single_news_component")
    @Expose
    private SingleNewsComponent singleNewsComponent;

    @SerializedName("blog")
    @Expose
    private Blog blog;

    /**
     * The three webview sections are distinct keys and types numbered 1 to 3, and each is null
     * independently when its key is absent.
     */
    @SerializedName("webview_component1")
    @Expose
    private WebviewComponent1 webviewComponent1;
    @SerializedName("videos")
    @Expose
    private Videos videos;

    /**
     * new_videos and videos are separate keys decoded into separate classes, so both can be
     * present at once.
     */
    @SerializedName("new_videos")
    @Expose
    private NewVideos newVideos;
    @SerializedName("app_gallery")
    @Expose
    private AppGallery appGallery;
    @SerializedName("podcast")
    @Expose
    private Podcast podcast;

    @SerializedName("webview_component2")
    @Expose
    private WebviewComponent2 webviewComponent2;

    @SerializedName("moment")
    @Expose
    private Moment moment;

    @SerializedName("webview_component3")
    @Expose
    private WebviewComponent3 webviewComponent3;

    /**
     * Last bound key; Gson skips JSON keys with no matching field, so extra sections in the
     * response are dropped.
     */
    @SerializedName("constituency")
    @Expose
    private Constituency constituency;

    /**
     * Getters hand back the decoded objects themselves, so changes made through them alter this
     * entry.
     */
    public AppGallery getAppGallery() {
        return appGallery;
    }

    public Blog getBlog() {
        return blog;
    }

    public Constituency getConstituency() {
        return constituency;
    }

    public LiveTally getLiveTally() {
        return liveTally;
    }

    public LiveTallyWithParty getLiveTallyWithParty() {
        return liveTallyWithParty;
    }

    public LoksabhaSeat getLoksabhaSeat() {
        return loksabhaSeat;
    }

    public Moment getMoment() {
        return moment;
    }

    public NewVideos getNewVideos() {
        return newVideos;
    }

    public News getNews() {
        return news;
    }

    public Podcast getPodcast() {
        return podcast;
    }

    public PreviousYearData getPreviousYearData() {
        return previousYearData;
    }

    public SingleNewsComponent getSingleNewsComponent() {
        return singleNewsComponent;
    }

    public State getState() {
        return state;
    }

    public TopCandidate getTopCandidate() {
        return topCandidate;
    }

    public UpcomingElection2019 getUpcomingElection2019() {
        return upcomingElection2019;
    }

    public Videos getVideos() {
        return videos;
    }

    public WebviewComponent1 getWebviewComponent1() {
        return webviewComponent1;
    }

    public WebviewComponent2 getWebviewComponent2() {
        return webviewComponent2;
    }

    public WebviewComponent3 getWebviewComponent3() {
        return webviewComponent3;
    }

    /**
     * Setters store the given reference without copying; passing null leaves that section null, as
     * a missing key would.
     */
    public void setAppGallery(AppGallery appGallery) {
        this.appGallery = appGallery;
    }

    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    public void setConstituency(Constituency constituency) {
        this.constituency = constituency;
    }

    public void setLiveTally(LiveTally liveTally) {
        this.liveTally = liveTally;
    }

    public void setLiveTallyWithParty(LiveTallyWithParty liveTallyWithParty) {
        this.liveTallyWithParty = liveTallyWithParty;
    }

    public void setLoksabhaSeat(LoksabhaSeat loksabhaSeat) {
        this.loksabhaSeat = loksabhaSeat;
    }

    public void setMoment(Moment moment) {
        this.moment = moment;
    }

    public void setNewVideos(NewVideos newVideos) {
        this.newVideos = newVideos;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public void setPodcast(Podcast podcast) {
        this.podcast = podcast;
    }

    public void setPreviousYearData(PreviousYearData previousYearData) {
        this.previousYearData = previousYearData;
    }

    public void setSingleNewsComponent(SingleNewsComponent singleNewsComponent) {
        this.singleNewsComponent = singleNewsComponent;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setTopCandidate(TopCandidate topCandidate) {
        this.topCandidate = topCandidate;
    }

    public void setUpcomingElection2019(UpcomingElection2019 upcomingElection2019) {
        this.upcomingElection2019 = upcomingElection2019;
    }

    public void setVideos(Videos videos) {
        this.videos = videos;
    }

    public void setWebviewComponent1(WebviewComponent1 webviewComponent1) {
        this.webviewComponent1 = webviewComponent1;
    }

    public void setWebviewComponent2(WebviewComponent2 webviewComponent2) {
        this.webviewComponent2 = webviewComponent2;
    }

    public void setWebviewComponent3(WebviewComponent3 webviewComponent3) {
        this.webviewComponent3 = webviewComponent3;
    }
}
