/*
 * Describes one JSON response as Gson-mapped mutable classes. The response has a top-level handle
 * and a createdKoos block, whose feed list holds Feed sections, each carrying a list of Item
 * entries. Gson fills the objects by reflection, matching each JSON key to the name in
 * @SerializedName, so no code here runs during parsing. Every property is nullable and starts as
 * null, so a missing key or a JSON null leaves it null, and callers must null-check each level
 * they walk. Every field carries @Expose, so a Gson built to skip unexposed fields reads the same
 * fields as a default one.
 */
package com.branorex.zalrira.android.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KooDataModel {
    /**
     * The path to the entries is createdKoos, then feed, then each Feed's items; if this key is
     * absent the whole chain is unreachable and this stays null.
     */
    @SerializedName("createdKoos")
    @Expose
    var createdKoos: CreatedKoos? = null

    @SerializedName("handle")
    @Expose
    var handle: String? = null

    /**
     * Declared inner, so from Kotlin an instance is created through an existing KooDataModel, as
     * model.CreatedKoos(), and it keeps a reference to that outer object.
     */
    inner class CreatedKoos {
        @SerializedName("feed")
        @Expose
        var feed: List<Feed>? = null

        @SerializedName("meta")
        @Expose
        var meta: Meta__1? = null
    }

    /**
     * Unlike CreatedKoos, Feed is a plain nested class, so Feed() can be built without a
     * KooDataModel. Its own Item class is inner, so from Kotlin an Item needs a Feed, as
     * feed.Item().
     */
    class Feed {
        /**
         * Typed Any?, so Gson picks the runtime value from the JSON token: a string stays a
         * String, a number becomes a Double, an object becomes a map and an array a list. Code
         * reading it has to check the type at run time.
         */
        @SerializedName("deletionReason")
        @Expose
        var deletionReason: Any? = null

        @SerializedName("displayName")
        @Expose
        var displayName: Any? = null

        @SerializedName("hasHiddenComments")
        @Expose
        var hasHiddenComments: Boolean? = null

        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("index")
        @Expose
        var index: Int? = null

        @SerializedName("items")
        @Expose
        var items: List<Item>? = null

        /**
         * Gson reads Int fields with a strict integer parse. A value such as 2147483648, one past
         * Int.MAX_VALUE, or a number with a fraction such as 3.5 makes parsing of the whole
         * response fail instead of being truncated; the same holds for every Int? field below.
         */
        @SerializedName("latestItemDate")
        @Expose
        var latestItemDate: Int? = null

        /**
         * Elements are untyped, so each entry arrives as whatever Gson makes of it (String,
         * Double, map, list or null); null entries are kept, since the element type allows them.
         */
        @SerializedName("nextVokersProfileImages")
        @Expose
        var nextVokersProfileImages: List<Any?>? = null

        @SerializedName("sectionTitle")
        @Expose
        var sectionTitle: String? = null

        @SerializedName("sectionType")
        @Expose
        var sectionType: String? = null

        @SerializedName("showThreadIndicator")
        @Expose
        var showThreadIndicator: Boolean? = null

        @SerializedName("timeForSorting")
        @Expose
        var timeForSorting: Int? = null

        @SerializedName("uiItemType")
        @Expose
        var uiItemType: String? = null

        /**
         * One entry in a Feed's items. The flags, counters and ids below are copied straight from
         * the JSON; none is computed or checked here, so any consistency between them comes only
         * from the sender.
         */
        inner class Item {
            @SerializedName("badge")
            @Expose
            var badge: String? = null

            @SerializedName("badgeType")
            @Expose
            var badgeType: Int? = null

            @SerializedName("channel")
            @Expose
            var channel: Int? = null

            @SerializedName("classification")
            @Expose
            var classification: Any? = null

            @SerializedName("commentPreferences")
            @Expose
            var commentPreferences: Int? = null

            @SerializedName("contentType")
            @Expose
            var contentType: Int? = null

            @SerializedName("createdAt")
            @Expose
            var createdAt: Int? = null

            @SerializedName("creatorId")
            @Expose
            var creatorId: String? = null

            /**
             * Unlike Feed.deletionReason, this is String?. A JSON string or number is accepted,
             * with Gson turning the number into its text, but a JSON object or array under this
             * key makes parsing fail.
             */
            @SerializedName("deletionReason")
            @Expose
            var deletionReason: String? = null

            @SerializedName("enMediaText")
            @Expose
            var enMediaText: Any? = null

            @SerializedName("groupId")
            @Expose
            var groupId: Int? = null

            @SerializedName("groupedKoos")
            @Expose
            var groupedKoos: List<GroupedKoo>? = null

            @SerializedName("handle")
            @Expose
            var handle: String? = null

            @SerializedName("hashtag")
            @Expose
            var hashtag: Any? = null

            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("identifiedLanguage")
            @Expose
            var identifiedLanguage: Int? = null

            @SerializedName("initial_title")
            @Expose
            var initialTitle: String? = null

            @SerializedName("isBlocked")
            @Expose
            var isBlocked: Boolean? = null

            @SerializedName("isCommentDisabled")
            @Expose
            var isCommentDisabled: Boolean? = null

            @SerializedName("isExclusive")
            @Expose
            var isExclusive: Boolean? = null

            @SerializedName("isFollowDisabled")
            @Expose
            var isFollowDisabled: Boolean? = null

            @SerializedName("isFollowing")
            @Expose
            var isFollowing: Boolean? = null

            @SerializedName("isHidden")
            @Expose
            var isHidden: Boolean? = null

            @SerializedName("isLiked")
            @Expose
            var isLiked: Boolean? = null

            @SerializedName("isModerated")
            @Expose
            var isModerated: Boolean? = null

            @SerializedName("isPinnedKoo")
            @Expose
            var isPinnedKoo: Boolean? = null

            @SerializedName("isReKoo")
            @Expose
            var isReKoo: Boolean? = null

            @SerializedName("isReported")
            @Expose
            var isReported: Boolean? = null

            @SerializedName("kooBy")
            @Expose
            var kooBy: Any? = null

            @SerializedName("kooEncodedId")
            @Expose
            var kooEncodedId: String? = null

            @SerializedName("kooThread")
            @Expose
            var kooThread: List<Any?>? = null

            @SerializedName("kuAllowed")
            @Expose
            var kuAllowed: Boolean? = null

            @SerializedName("kuUrl")
            @Expose
            var kuUrl: String? = null

            @SerializedName("language")
            @Expose
            var language: Int? = null

            @SerializedName("likeByHandle")
            @Expose
            var likeByHandle: Any? = null

            @SerializedName("likeById")
            @Expose
            var likeById: Any? = null

            @SerializedName("likeByName")
            @Expose
            var likeByName: Any? = null

            @SerializedName("linkOwnerDetails")
            @Expose
            var linkOwnerDetails: Any? = null

            @SerializedName("locationMap")
            @Expose
            var locationMap: LocationMap? = null

            @SerializedName("mediaCoverage")
            @Expose
            var mediaCoverage: MediaCoverage? = null

            @SerializedName("mediaMap")
            @Expose
            var mediaMap: MediaMap? = null

            @SerializedName("mediaText")
            @Expose
            var mediaText: Any? = null

            @SerializedName("moderatedAt")
            @Expose
            var moderatedAt: Any? = null

            @SerializedName("moderatorId")
            @Expose
            var moderatorId: Any? = null

            @SerializedName("modifiedAt")
            @Expose
            var modifiedAt: Any? = null

            @SerializedName("name")
            @Expose
            var name: String? = null

            /**
             * Counters such as nimpressions, nlikes and nreKoos keep missing and zero apart: an
             * absent key gives null, while a JSON 0 gives 0.
             */
            @SerializedName("nimpressions")
            @Expose
            var nimpressions: Int? = null

            @SerializedName("nkus")
            @Expose
            var nkus: Int? = null

            @SerializedName("nlikes")
            @Expose
            var nlikes: Int? = null

            @SerializedName("nmediaImpressions")
            @Expose
            var nmediaImpressions: Int? = null

            @SerializedName("nreKoos")
            @Expose
            var nreKoos: Int? = null

            @SerializedName("parentKuContentId")
            @Expose
            var parentKuContentId: Any? = null

            @SerializedName("pollDetails")
            @Expose
            var pollDetails: Any? = null

            @SerializedName("profileImage")
            @Expose
            var profileImage: String? = null

            @SerializedName("profileImageBaseUrl")
            @Expose
            var profileImageBaseUrl: String? = null

            @SerializedName("reKooByHandle")
            @Expose
            var reKooByHandle: Any? = null

            @SerializedName("reKooById")
            @Expose
            var reKooById: Any? = null

            @SerializedName("reKooByName")
            @Expose
            var reKooByName: Any? = null

            @SerializedName("recommendationAction")
            @Expose
            var recommendationAction: RecommendationAction? = null

            @SerializedName("rejectorId")
            @Expose
            var rejectorId: Any? = null

            @SerializedName("rekooFromContentId")
            @Expose
            var rekooFromContentId: Any? = null

            /**
             * Double accepts both whole and fractional JSON numbers, so 7 and 7.25 both parse,
             * unlike the Int? fields, which reject the second.
             */
            @SerializedName("score")
            @Expose
            var score: Double? = null

            @SerializedName("seoKeyWords")
            @Expose
            var seoKeyWords: String? = null

            @SerializedName("seoPublished")
            @Expose
            var seoPublished: Boolean? = null

            @SerializedName("source")
            @Expose
            var source: Int? = null

            @SerializedName("status")
            @Expose
            var status: Int? = null

            /**
             * Shares its key with Feed.timeForSorting but is a separate field; the Feed value and
             * each Item value are read independently from their own JSON objects.
             */
            @SerializedName("timeForSorting")
            @Expose
            var timeForSorting: Int? = null

            @SerializedName("title")
            @Expose
            var title: String? = null

            @SerializedName("topParentId")
            @Expose
            var topParentId: Int? = null

            @SerializedName("treeParentId")
            @Expose
            var treeParentId: Any? = null

            @SerializedName("type")
            @Expose
            var type: Int? = null

            @SerializedName("urlGenerated")
            @Expose
            var urlGenerated: Boolean? = null

            @SerializedName("userKooCount")
            @Expose
            var userKooCount: Int? = null

            @SerializedName("userTitle")
            @Expose
            var userTitle: String? = null

            /**
             * A JSON key not listed in any class here is ignored by Gson rather than raising an
             * error, so extra keys in the response do not break parsing; only a type mismatch on a
             * mapped key does.
             */
            @SerializedName("viewStatus")
            @Expose
            var viewStatus: Int? = null
        }
    }
}
