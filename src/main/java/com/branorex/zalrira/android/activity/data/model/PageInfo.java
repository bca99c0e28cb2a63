/*
 * Describes one page by number, image and reward flag, with equality and hashing keyed on the
 * image alone.
 */
package com.branorex.zalrira.android.activity.data.model;

public class PageInfo {
    private int pageno;
    private String PageImage;
    /**
     * Starts false for each new page until setReward_earned changes it.
     */
    private boolean reward_earned = false;

    /**
     * Two pages are equal when their image strings match, whatever their page numbers or reward
     * flags; for example, page 1 and page 3 sharing one image count as the same entry, so a
     * HashSet keeps only the first.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        PageInfo other = (PageInfo) obj;
        if (!this.PageImage.equals(other.PageImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the image alone to match equals and maps a null image to 0.
        return PageImage == null ? 0 : PageImage.hashCode();
    }

    public String getPageImage() {
        return PageImage;
    }

    public void setPageImage(String pageImage) {
        PageImage = pageImage;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public boolean isReward_earned() {
        return reward_earned;
    }

    public void setReward_earned(boolean reward_earned) {
        this.reward_earned = reward_earned;
    }
}
