package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Stack;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/home/HomeViewState;", "savedState", "Landroid/content/Intent;",
        "startingIntent", "initialHomeViewStateFor",
        "(Lcom/brarerix/mobile/home/HomeViewState;Landroid/content/Intent;)Lcom/brarerix/mobile/home/HomeViewState;",
        "Lcom/brarerix/mobile/home/DeepLinkDestination;", "Lcom/brarerix/mobile/home/Page;", "toPage",
        "(Lcom/brarerix/mobile/home/DeepLinkDestination;)Lcom/brarerix/mobile/home/Page;", "Landroid/os/Bundle;", "state", "", "putHomeViewState",
        "(Landroid/os/Bundle;Lcom/brarerix/mobile/home/HomeViewState;)V", "", "agreementId", "putSelectedChannelAgreement",
        "(Landroid/os/Bundle;Ljava/lang/String;)V", "destination", "putDeepLinkDestination",
        "(Landroid/os/Bundle;Lcom/brarerix/mobile/home/DeepLinkDestination;)Landroid/os/Bundle;",
        "getDeepLinkDestination", "(Landroid/os/Bundle;)Lcom/brarerix/mobile/home/DeepLinkDestination;",
        "deepLinkDestination", "getDefaultHomeViewState", "()Lcom/brarerix/mobile/home/HomeViewState;",
        "defaultHomeViewState", "SELECTED_CHANNEL_AGREEMENT", "Ljava/lang/String;", "SAVED_STATE_BACK_STACK",
        "(Landroid/content/Intent;)Lcom/brarerix/mobile/home/DeepLinkDestination;", "Landroid/net/Uri;",
        "Lcom/brarerix/mobile/home/DeepLinkDestination$AgreementsOverview;",
        "(Landroid/net/Uri;)Lcom/brarerix/mobile/home/DeepLinkDestination$AgreementsOverview;", "DEEP_LINK_DESTINATION",
        "getCurrentlySelectedChannelAgreementId", "(Landroid/os/Bundle;)Ljava/lang/String;",
        "currentlySelectedChannelAgreementId", "getHomeViewState", "(Landroid/os/Bundle;)Lcom/brarerix/mobile/home/HomeViewState;", "homeViewState",
        "(Landroid/content/Intent;)Lcom/brarerix/mobile/home/HomeViewState;", "SAVED_STATE_PAGE", "SAVED_STATE_POPUP",
        "Sample-Mobile_productionRelease"}, d1 = "")
public final class HomeStateKt {
  // Grid width and character table used by decode
  private static char gridWidth = '\u0003';
  private static char[] gridChars = {};

   public static final HomeViewState initialHomeViewStateFor(HomeViewState savedState, Intent startingIntent) {
      HomeViewState state = savedState;
      if(savedState == null) {
         state = null;
         if(startingIntent != null) {
            HomeDestination destination = getDeepLinkDestination(startingIntent);
            if(destination != null) {
               Page page = toPage(destination);
               if(page != null) {
                  state = new HomeViewState(page, null, null, null, 14);
               }
            }
         }
      }

      if(state == null) {
         state = new HomeViewState(Page.Standard.INSTANCE, null, null, null, 14);
      }
      return state;
   }

   // Decodes characters pairwise through a grid substitution table
   private static String decode(char[] chars, int length, byte offset) {
       if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
      char[] table = gridChars;
      char width = gridWidth;
      char[] result = new char[length];
      int pairsLength = length;
      if(length % 2 != 0) {
         pairsLength = length - 1;
         result[pairsLength] = (char)(chars[pairsLength] - offset);
      }

      if(pairsLength > 1) {
         for(int i = 0; i < pairsLength; i += 2) {
            char first = chars[i];
            char second = chars[i + 1];
            if(first == second) {
               result[i] = (char)(first - offset);
               result[i + 1] = (char)(second - offset);
            } else {
               int firstRow = GridCipher.row(first, width);
               int firstColumn = GridCipher.column(first, width);
               int secondRow = GridCipher.row(second, width);
               int secondColumn = GridCipher.column(second, width);
               if(firstColumn == secondColumn) {
                  int shiftedFirstRow = GridCipher.shift(firstRow, width);
                  int shiftedSecondRow = GridCipher.shift(secondRow, width);
                  result[i] = table[GridCipher.cell(shiftedFirstRow, firstColumn, width)];
                  result[i + 1] = table[GridCipher.cell(shiftedSecondRow, secondColumn, width)];
               } else if(firstRow == secondRow) {
                  int shiftedFirstColumn = GridCipher.shift(firstColumn, width);
                  int shiftedSecondColumn = GridCipher.shift(secondColumn, width);
                  result[i] = table[GridCipher.cell(firstRow, shiftedFirstColumn, width)];
                  result[i + 1] = table[GridCipher.cell(secondRow, shiftedSecondColumn, width)];
               } else {
                  result[i] = table[GridCipher.cell(firstRow, secondColumn, width)];
                  result[i + 1] = table[GridCipher.cell(secondRow, firstColumn, width)];
               }
            }
         }
      }

      return new String(result);
   }

   public static final Page toPage(HomeDestination $this$toPage) {
      Intrinsics.checkNotNullParameter($this$toPage, "$this$toPage");
      Page page;
      if(Intrinsics.areEqual($this$toPage, HomeDestination.Home.INSTANCE)) {
         page = Page.Standard.INSTANCE;
      } else if($this$toPage instanceof HomeDestination.Channel) {
         page = new Page.Channel(((HomeDestination.Channel)$this$toPage).agreementId);
      } else if($this$toPage instanceof HomeDestination.Agreement) {
         page = new Page.Agreement(((HomeDestination.Agreement)$this$toPage).agreementId);
      } else if($this$toPage instanceof HomeDestination.HubNavigationParams) {
         HomeDestination.HubNavigationParams hub = (HomeDestination.HubNavigationParams)$this$toPage;
         page = new Page.Hub(hub.section, hub.arguments);
      } else {
         if(!($this$toPage instanceof HomeDestination.Route)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         page = Page.Empty.INSTANCE;
      }

      return page;
   }

   public static final void putHomeViewState(Bundle $this$putHomeViewState, HomeViewState state) {
      Intrinsics.checkNotNullParameter($this$putHomeViewState, "$this$putHomeViewState");
      Intrinsics.checkNotNullParameter(state, "state");
      $this$putHomeViewState.putParcelable("homeViewPage", state.page);
      HomeScreen.PopupType popup = state.popup;
      String popupName;
      if(popup != null) {
         popupName = popup.toString();
      } else {
         popupName = null;
      }

      $this$putHomeViewState.putString("homeViewPopup", popupName);
      $this$putHomeViewState.putParcelableArrayList("homeViewBackStack", new ArrayList<>(state.backStack));
   }

   public static final void putSelectedChannelAgreement(Bundle $this$putSelectedChannelAgreement, String agreementId) {
      Intrinsics.checkNotNullParameter($this$putSelectedChannelAgreement, "$this$putSelectedChannelAgreement");
      int indexOf = TextUtils.indexOf("", '0', 0, 0);
      byte offset = (byte)(TextUtils.getCapsMode("", 0, 0) + 15);
      Intrinsics.checkNotNullParameter(agreementId, decode(new char[]{}, indexOf + 12, offset).intern());
      $this$putSelectedChannelAgreement.putString("selectedChannelAgreement", agreementId);
   }

   public static final Bundle putDeepLinkDestination(Bundle $this$putDeepLinkDestination, HomeDestination destination) {
      Intrinsics.checkNotNullParameter($this$putDeepLinkDestination, "$this$putDeepLinkDestination");
      Intrinsics.checkNotNullParameter(destination, "destination");
      $this$putDeepLinkDestination.putParcelable("homeDeepLinkDestination", destination);
      return $this$putDeepLinkDestination;
   }

   public static final String getCurrentlySelectedChannelAgreementId(Bundle $this$currentlySelectedChannelAgreementId) {
      Intrinsics.checkNotNullParameter($this$currentlySelectedChannelAgreementId, "$this$currentlySelectedChannelAgreementId");
      return $this$currentlySelectedChannelAgreementId.getString("selectedChannelAgreement");
   }

   public static final HomeViewState getHomeViewState(Bundle $this$homeViewState) {
      Intrinsics.checkNotNullParameter($this$homeViewState, "$this$homeViewState");
      Page page = (Page)$this$homeViewState.getParcelable("homeViewPage");
      if(page != null) {
         String popupName = $this$homeViewState.getString("homeViewPopup");
         HomeScreen.PopupType popup;
         if(popupName != null) {
            popup = HomeScreen.PopupType.valueOf(popupName);
         } else {
            popup = null;
         }

         Stack backStack = new Stack();
         ArrayList savedBackStack = $this$homeViewState.getParcelableArrayList("homeViewBackStack");
         if(savedBackStack != null) {
            backStack.addAll(savedBackStack);
         }

         return new HomeViewState(page, popup, backStack, null, 8);
      } else {
         return null;
      }
   }

   public static final HomeDestination getDeepLinkDestination(Intent $this$deepLinkDestination) {
      Intrinsics.checkNotNullParameter($this$deepLinkDestination, "$this$deepLinkDestination");
      Uri data = $this$deepLinkDestination.getData();
      if(data != null) {
         HomeDestination.Home destination = null;
         if(Intrinsics.areEqual(data.getScheme(), "")) {
            if(Intrinsics.areEqual(data.getHost(), "agreementsoverview")) {
               destination = HomeDestination.Home.INSTANCE;
            }
         }

         if(destination != null) {
            return destination;
         }
      }

      Bundle extras = $this$deepLinkDestination.getExtras();
      HomeDestination result = null;
      if(extras != null) {
         Intrinsics.checkNotNullParameter(extras, "$this$deepLinkDestination");
         result = (HomeDestination)extras.getParcelable("homeDeepLinkDestination");
      }

      return result;
   }
}
