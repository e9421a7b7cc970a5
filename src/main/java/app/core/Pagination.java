package app.core;

/** Paging of the orders list (oneapp.orders): the page number, the page size and the number of pages. */
public final class Pagination {
    public final int pageNumber;
    public final int pageSize;
    public final int pageCount;

    public Pagination(int pageNumber, int pageSize, int pageCount) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
    }
}
