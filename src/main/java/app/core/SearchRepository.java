package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(
   mv = {1, 4, 2},
   d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u001e\u0010\u000b\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\t\u00a2\u0006\u0004\b\u0010\u0010\u0011J!\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR.\u0010\u000b\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012",
   d2 = {"Loneapp/generic/search/internal/data/SearchRepository;", "", "", "query", "Loneapp/generic/search/internal/data/Result;", "", "Loneapp/generic/search/internal/domain/model/SearchResult;", "search", "(Ljava/lang/String;)Loneapp/generic/search/internal/data/Result;", "Lkotlin/Function1;", "Loneapp/generic/search/internal/data/network/response/search/SearchResultItem;", "mapperToDomain", "Lkotlin/jvm/functions/Function1;", "Loneapp/generic/search/internal/data/network/SearchService;", "searchService", "Loneapp/generic/search/internal/data/network/SearchService;", "<init>", "(Loneapp/generic/search/internal/data/network/SearchService;Lkotlin/jvm/functions/Function1;)V", "search_release"}
)
public final class SearchRepository {
   public final SearchService2 searchService;
   public final Function1<List<SearchResultItem>, List<SearchResult>> mapperToDomain;
   private static char firstKey = '\u3293';
   private static char secondKey = '\u815b';
   private static char thirdKey = '\ua459';
   private static char fourthKey = '\ua1fa';
   private static int callCounter = 0;
   private static int callParity = 1;

   public SearchRepository(SearchService2 searchService, Function1<? super List<SearchResultItem>, ? extends List<SearchResult>> mapperToDomain) {
      Intrinsics.checkNotNullParameter(searchService, "searchService");
      Intrinsics.checkNotNullParameter(mapperToDomain, "mapperToDomain");
      this.searchService = searchService;
      this.mapperToDomain = (Function1<List<SearchResultItem>, List<SearchResult>>)(Function1) mapperToDomain;
   }

   /** Searches for the query; a successful answer is mapped to complete domain results. */
   public final Result4<List<SearchResult>> search(String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      Result4<List<SearchResultItem>> result = this.searchService.search(query);
      if (result instanceof Result4.Success) {
         return new Result4.Success<>(this.mapperToDomain.invoke(((Result4.Success<List<SearchResultItem>>) result).data));
      }
      return new Result4.Failure<>(((Result4.Failure<List<SearchResultItem>>) result).exception);
   }

   public static String decode(char[] encoded, int length) {
      callCounter = (callParity + 111) % 128;
      char[] decoded;
      char[] block;
      if (callCounter % 2 != 0) {
         decoded = new char[encoded.length];
         block = new char[4];
      } else {
         decoded = new char[encoded.length];
         block = new char[2];
      }

      int index = 0;

      while(index < encoded.length) {
         callCounter = (callParity + 23) % 128;
         block[0] = encoded[index];
         block[1] = encoded[index + 1];

         try {
            CharBlockMixer.mixBlock(block, secondKey, firstKey, thirdKey, fourthKey);
         } catch (Exception e) {
            throw e;
         }

         decoded[index] = block[0];
         decoded[index + 1] = block[1];
         index += 2;
      }

      return new String(decoded, 0, length);
   }
}
