/*
 * Holds the metadata for one page of a list: numeric positions such as page, pagesize, total and
 * totalpage, plus ready-made URLs for the first, previous, current, next and last pages. Values
 * are only stored and returned; nothing here computes or cross-checks them. Consistency between,
 * for example, page and totalpage depends on whoever fills the bean. The nested PlistBean
 * describes a single page link and is not referenced by the outer class.
 */
package com.ralsatix.app.module.bean;

public class PageInfoBean {

    public String next_url;
    public String first_url;
    public String last_url;
    public String page_url;
    public String curr_url;
    /**
     * start and end are plain ints with no range check. An unset int field reads as 0, which a
     * caller can't tell apart from a real zero.
     */
    public int start;
    public int end;
    public int next;
    public int totalpage;
    public int total;
    public int pagesize;
    public int page;
    public String prev_url;
    /**
     * prev and next are page numbers kept separate from prev_url and next_url. Nothing here ties a
     * number to its URL, so the two can disagree.
     */
    public int prev;

    public String getCurr_url() {
        return curr_url;
    }

    public int getEnd() {
        return end;
    }

    public String getFirst_url() {
        return first_url;
    }

    public String getLast_url() {
        return last_url;
    }

    public int getNext() {
        return next;
    }

    public String getNext_url() {
        return next_url;
    }

    public int getPage() {
        return page;
    }

    public String getPage_url() {
        return page_url;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getPrev() {
        return prev;
    }

    public String getPrev_url() {
        return prev_url;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setCurr_url(String curr_url) {
        this.curr_url = curr_url;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFirst_url(String first_url) {
        this.first_url = first_url;
    }

    public void setLast_url(String last_url) {
        this.last_url = last_url;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPrev(int prev) {
        this.prev = prev;
    }

    public void setPrev_url(String prev_url) {
        this.prev_url = prev_url;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    /**
     * A static nested type, so an instance needs no enclosing PageInfoBean. Here text is an int
     * while pos and url are strings.
     */
    public static class PlistBean {

        public int page;
        public String pos;
        public int text;
        public String url;

        public int getPage() {
            return page;
        }

        public String getPos() {
            return pos;
        }

        public int getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public void setText(int text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
