// Stand-in for the Outbrain SDK (com.outbrain.mobile:obsdk, not served on Maven Central):
// one recommendation with its title, source, thumbnail and (paid ones) disclosure icon.
package com.outbrain.OBSDK.Entities;

public class OBRecommendation {

    public static class OBThumbnail {
        private final String url;

        public OBThumbnail(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class OBDisclosure {
        private final String iconUrl;

        public OBDisclosure(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    private final String content;
    private final String sourceName;
    private final OBThumbnail thumbnail;
    private final OBDisclosure disclosure;

    public OBRecommendation(String content, String sourceName, String thumbnailUrl, String disclosureIconUrl) {
        this.content = content;
        this.sourceName = sourceName;
        this.thumbnail = new OBThumbnail(thumbnailUrl);
        this.disclosure = disclosureIconUrl == null ? null : new OBDisclosure(disclosureIconUrl);
    }

    public String getContent() {
        return content;
    }

    public String getSourceName() {
        return sourceName;
    }

    public OBThumbnail getThumbnail() {
        return thumbnail;
    }

    /**
     * isPaid and shouldDisplayDisclosureIcon both just test whether a disclosure icon URL was
     * given, while the Outbrain SDK reports them as separate flags.
     */
    public boolean isPaid() {
        return disclosure != null;
    }

    public boolean shouldDisplayDisclosureIcon() {
        return disclosure != null;
    }

    public OBDisclosure getDisclosure() {
        return disclosure;
    }
}
