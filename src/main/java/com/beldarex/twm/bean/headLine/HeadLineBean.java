/*
 * Holds one headline response: two lists of article-like entries and a paging block, all filled
 * through setters and read back through getters. BannerlistBean and JournalistBean carry the same
 * seven string fields but are separate types, so an entry of one cannot go into the other's list
 * without copying it field by field. ModelBean holds the page numbers as plain ints. No accessor
 * validates, converts or copies anything, so the bean always reflects exactly what was last set.
 */
package com.beldarex.twm.bean.headLine;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class HeadLineBean extends LogicBean {
    /**
     * Null until setBannerlist is called, so readers need a null check before iterating.
     */
    private List<BannerlistBean> bannerlist;
    private List<JournalistBean> journalist;
    private ModelBean model;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<BannerlistBean> getBannerlist() {
        return bannerlist;
    }

    public List<JournalistBean> getJournalist() {
        return journalist;
    }

    public ModelBean getModel() {
        return model;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list are seen here; passing
     * null clears the field.
     */
    public void setBannerlist(List<BannerlistBean> bannerlist) {
        this.bannerlist = bannerlist;
    }

    public void setJournalist(List<JournalistBean> journalist) {
        this.journalist = journalist;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    /**
     * Times, links and pictures are kept as unparsed strings; createtime_str, for example, holds
     * whatever text was set, with no date check.
     */
    public static class BannerlistBean {
        private String createtime_str;
        private String description;
        private String format_type;
        private String id;
        private String link;
        private String pic;
        private String text;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDescription() {
            return description;
        }

        public String getFormat_type() {
            return format_type;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFormat_type(String format_type) {
            this.format_type = format_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Has the same fields as BannerlistBean but is its own type, so code that handles both must
     * either duplicate its logic or map one type to the other.
     */
    public static class JournalistBean {
        private String createtime_str;
        private String description;
        private String format_type;
        private String id;
        private String link;
        private String pic;
        private String text;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getDescription() {
            return description;
        }

        public String getFormat_type() {
            return format_type;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFormat_type(String format_type) {
            this.format_type = format_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * All four counters are ints that default to 0 when never set, so a 0 cannot be told apart
     * from a missing value. Nothing here checks that nowpage stays within maxpage, or that
     * pagesize times maxpage covers total_count.
     */
    public static class ModelBean {
        private int maxpage;
        private int nowpage;
        private int pagesize;
        private int total_count;

        public int getMaxpage() {
            return maxpage;
        }

        public int getNowpage() {
            return nowpage;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }
}
