package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   d1 = "\u00000\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a#\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00002\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u0013\u0010\u0007\u001a\u00020\u0006*\u00020\u0001H\u0002\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u0017\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\u0003H\0\u00a2\u0006\u0004\b\u000b\u0010\f\u001a\u0017\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\rH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0012",
   d2 = {"", "Loneapp/generic/search/internal/data/network/response/search/SearchResultItem;", "apiResults", "Loneapp/generic/search/internal/domain/model/SearchResult;", "mapToDomainSearchResults", "(Ljava/util/List;)Ljava/util/List;", "", "isNonNullableFieldMissing", "(Loneapp/generic/search/internal/data/network/response/search/SearchResultItem;)Z", "result", "Loneapp/generic/search/Result;", "mapToPublicResult", "(Loneapp/generic/search/internal/domain/model/SearchResult;)Loneapp/generic/search/Result;", "", "elementType", "Loneapp/generic/search/ResultType;", "getType", "(Ljava/lang/String;)Loneapp/generic/search/ResultType;", "search_release"}
)
public final class SearchResultMapper {
   public static final List<SearchResult> mapToDomainSearchResults(List<SearchResultItem> apiResults) {
      Intrinsics.checkNotNullParameter(apiResults, "apiResults");
      List<SearchResultItem> complete = new ArrayList<>();
      Iterator<SearchResultItem> iterator = apiResults.iterator();

      while(iterator.hasNext()) {
         SearchResultItem element = iterator.next();
         // Keep only items whose required fields are all present and non-empty
         if (element.id != null && element.id.length() != 0
               && element.title != null && element.title.length() != 0
               && element.description != null && element.description.length() != 0
               && element.displayUrl != null && element.displayUrl.length() != 0) {
            complete.add(element);
         }
      }

      Collection<SearchResult> destination = new ArrayList<>(complete.size());
      Iterator<SearchResultItem> completeIterator = complete.iterator();

      while(completeIterator.hasNext()) {
         SearchResultItem it = completeIterator.next();
         String id = it.id;
         if (id == null) {
            throw new IllegalStateException("Missing document ID".toString());
         }

         String title = it.title;
         if (title == null) {
            throw new IllegalStateException("Missing title".toString());
         }

         String description = it.description;
         if (description == null) {
            throw new IllegalStateException("Missing description".toString());
         }

         String displayUrl = it.displayUrl;
         if (displayUrl == null) {
            throw new IllegalStateException("Missing displayUrl".toString());
         }

         SearchResult searchResult = new SearchResult(id, title, description, displayUrl);
         destination.add(searchResult);
      }

      return (List<SearchResult>)destination;
   }

   public static final PublicResult mapToPublicResult(SearchResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      String displayUrl = result.displayUrl;
      String title = result.title;
      String description = result.description;
      String id = result.id;
      String type = result.type;
      // Every element type maps to PROCESS_CARD
      if (type.hashCode() == 201997855) {
         type.equals("processCard");
      }
      return new PublicResult(displayUrl, title, description, id, ResultType.PROCESS_CARD);
   }
}
