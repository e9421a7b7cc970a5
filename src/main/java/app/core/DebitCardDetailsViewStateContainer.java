package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;

import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/cardmanagement/ui/detail/DebitCardDetailsViewStateContainer;", "",
        "Loneapp/cardmanagement/ui/detail/DebitCardDetailsViewState;", "newState", "", "setDebitCardViewState",
        "(Loneapp/cardmanagement/ui/detail/DebitCardDetailsViewState;)V",
        "Loneapp/cardmanagement/data/model/card/DebitCard;", "debitCard",
        "Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse;", "geoProfileResponse", "",
        "getGeoProfileLink", "postGeoProfileStatusClickEvent",
        "(Loneapp/cardmanagement/data/model/card/DebitCard;Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse;Ljava/lang/String;)V",
        "geoProfileLink", "Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;",
        "reasonChangeNotAllowed", "postGeoProfileStatusChangeNotAllowedClickEvent",
        "(Ljava/lang/String;Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;)V",
        "href", "", "params", "postActivateCardEvent", "(Ljava/lang/String;Ljava/util/Map;)V", "postBlockCardEvent",
        "(Ljava/util/Map;)V", "postUnblockCardEvent", "postReplaceCardEvent", "postReissuePinCardEvent",
        "postCardLimitsEvent", "postGoToMobilePaymentsEvent", "()V", "Ljava/lang/Exception;", "Lkotlin/Exception;",
        "exception", "postUnknownErrorEvent", "(Ljava/lang/Exception;)V", "Landroidx/lifecycle/LiveData;",
        "debitCardViewState", "Landroidx/lifecycle/LiveData;", "getDebitCardViewState",
        "()Landroidx/lifecycle/LiveData;", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;",
        "_unblockCardEvent", "Landroidx/lifecycle/MutableLiveData;", "_goToMobilePaymentsEvent", "replaceCardEvent",
        "getReplaceCardEvent", "_unknownErrorEvent", "_replaceCardEvent", "_reissuePinCardEvent",
        "goToMobilePaymentsEvent", "getGoToMobilePaymentsEvent",
        "Loneapp/cardmanagement/ui/detail/GeoProfileStatusClickEvent;", "_geoProfileStatusClickEvent", "Lkotlin/Pair;",
        "_activateCardEvent", "reissuePinCardEvent", "getReissuePinCardEvent", "activateCardEvent",
        "getActivateCardEvent", "geoProfileStatusChangeNotAllowedClickEvent",
        "getGeoProfileStatusChangeNotAllowedClickEvent", "unknownErrorEvent", "getUnknownErrorEvent", "cardLimitsEvent",
        "getCardLimitsEvent", "_debitCardViewState", "_blockCardEvent", "_cardLimitsEvent",
        "_geoProfileStatusChangeNotAllowedClickEvent", "geoProfileStatusClickEvent", "getGeoProfileStatusClickEvent",
        "blockCardEvent", "getBlockCardEvent", "unblockCardEvent", "getUnblockCardEvent", "<init>",
        "cardmanagement_release"}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010$\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0017\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bO\u0010 J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J%\u0010\r\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001d\u0010\u0012\u001a\u00020\u00042\u0006\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J)\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u000b2\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015\u00a2\u0006\u0004\b\u0017\u0010\u0018J!\u0010\u0019\u001a\u00020\u00042\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015\u00a2\u0006\u0004\b\u0019\u0010\u001aJ!\u0010\u001b\u001a\u00020\u00042\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015\u00a2\u0006\u0004\b\u001b\u0010\u001aJ!\u0010\u001c\u001a\u00020\u00042\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015\u00a2\u0006\u0004\b\u001c\u0010\u001aJ!\u0010\u001d\u001a\u00020\u00042\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015\u00a2\u0006\u0004\b\u001d\u0010\u001aJ)\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u000b2\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015\u00a2\u0006\u0004\b\u001e\u0010\u0018J\r\u0010\u001f\u001a\u00020\u0004\u00a2\u0006\u0004\b\u001f\u0010 J\u0019\u0010$\u001a\u00020\u00042\n\u0010#\u001a\u00060!j\u0002`\"\u00a2\u0006\u0004\b$\u0010%R\u001f\u0010'\u001a\b\u0012\u0004\u0012\u00020\u00020&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b'\u0010(\u001a\u0004\b)\u0010*R.\u0010-\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b-\u0010.R\"\u0010/\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b/\u0010.R1\u00100\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b0\u0010(\u001a\u0004\b1\u0010*R&\u00102\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060!j\u0002`\"0,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b2\u0010.R.\u00103\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b3\u0010.R.\u00104\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b4\u0010.R%\u00105\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b5\u0010(\u001a\u0004\b6\u0010*R\"\u00108\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002070,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b8\u0010.R:\u0010:\u001a&\u0012\"\u0012 \u0012\u001c\u0012\u001a\u0012\u0004\u0012\u00020\u000b\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015090,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b:\u0010.R1\u0010;\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b;\u0010(\u001a\u0004\b<\u0010*R=\u0010=\u001a&\u0012\"\u0012 \u0012\u001c\u0012\u001a\u0012\u0004\u0012\u00020\u000b\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015090,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b=\u0010(\u001a\u0004\b>\u0010*R1\u0010?\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u0010090,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\b?\u0010(\u001a\u0004\b@\u0010*R)\u0010A\u001a\u0012\u0012\u000e\u0012\f\u0012\b\u0012\u00060!j\u0002`\"0,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\bA\u0010(\u001a\u0004\bB\u0010*R=\u0010C\u001a&\u0012\"\u0012 \u0012\u001c\u0012\u001a\u0012\u0004\u0012\u00020\u000b\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015090,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\bC\u0010(\u001a\u0004\bD\u0010*R\u001c\u0010E\u001a\b\u0012\u0004\u0012\u00020\u00020+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bE\u0010.R.\u0010F\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bF\u0010.R:\u0010G\u001a&\u0012\"\u0012 \u0012\u001c\u0012\u001a\u0012\u0004\u0012\u00020\u000b\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0015090,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bG\u0010.R.\u0010H\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u0010090,0+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bH\u0010.R%\u0010I\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002070,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\bI\u0010(\u001a\u0004\bJ\u0010*R1\u0010K\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\bK\u0010(\u001a\u0004\bL\u0010*R1\u0010M\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00150,0&8\u0006@\u0006\u00a2\u0006\f\n\u0004\bM\u0010(\u001a\u0004\bN\u0010*\u00a8\u0006P")
public final class DebitCardDetailsViewStateContainer {
	final MutableLiveData<Consumable<Map<String, String>>> _blockCardEvent;
	final MutableLiveData<DebitCardDetailsViewState> _debitCardViewState;
	final MutableLiveData<Consumable<GeoProfileStatusClickEvent>> _geoProfileStatusClickEvent;
	final MutableLiveData<Consumable<Pair<String, GeoProfileResponse.ReasonChangeNotAllowed>>> _geoProfileStatusChangeNotAllowedClickEvent;
	final MutableLiveData<Consumable<Pair<String, Map<String, String>>>> _cardLimitsEvent;
	final MutableLiveData<Consumable<Unit>> _goToMobilePaymentsEvent;
	final MutableLiveData<Consumable<Map<String, String>>> _reissuePinCardEvent;
	final MutableLiveData<Consumable<Exception>> _unknownErrorEvent;
	final MutableLiveData<Consumable<Map<String, String>>> _unblockCardEvent;
	final MutableLiveData<Consumable<Pair<String, Map<String, String>>>> _replaceCardEvent;
	final LiveData<Consumable<Pair<String, GeoProfileResponse.ReasonChangeNotAllowed>>> geoProfileStatusChangeNotAllowedClickEvent;
	final LiveData<Consumable<Map<String, String>>> blockCardEvent;
	final LiveData<DebitCardDetailsViewState> debitCardViewState;
	final LiveData<Consumable<Pair<String, Map<String, String>>>> cardLimitsEvent;
	final LiveData<Consumable<Pair<String, Map<String, String>>>> activateCardEvent;
	final LiveData<Consumable<Pair<String, Map<String, String>>>> replaceCardEvent;
	final LiveData<Consumable<Map<String, String>>> unblockCardEvent;
	final LiveData<Consumable<Unit>> goToMobilePaymentsEvent;
	final LiveData<Consumable<GeoProfileStatusClickEvent>> geoProfileStatusClickEvent;
	final LiveData<Consumable<Map<String, String>>> reissuePinCardEvent;
	final LiveData<Consumable<Exception>> unknownErrorEvent;
	private final MutableLiveData<Consumable<Pair<String, Map<String, String>>>> _activateCardEvent;

	public DebitCardDetailsViewStateContainer() {
		_debitCardViewState = new MutableLiveData<>();
		_geoProfileStatusClickEvent = new MutableLiveData<>();
		_geoProfileStatusChangeNotAllowedClickEvent = new MutableLiveData<>();
		_activateCardEvent = new MutableLiveData<>();
		_blockCardEvent = new MutableLiveData<>();
		_unblockCardEvent = new MutableLiveData<>();
		_replaceCardEvent = new MutableLiveData<>();
		_reissuePinCardEvent = new MutableLiveData<>();
		_cardLimitsEvent = new MutableLiveData<>();
		_goToMobilePaymentsEvent = new MutableLiveData<>();
		_unknownErrorEvent = new MutableLiveData<>();
		// Read-only views over the mutable backing fields
		debitCardViewState = _debitCardViewState;
		geoProfileStatusClickEvent = _geoProfileStatusClickEvent;
		geoProfileStatusChangeNotAllowedClickEvent = _geoProfileStatusChangeNotAllowedClickEvent;
		activateCardEvent = _activateCardEvent;
		blockCardEvent = _blockCardEvent;
		unblockCardEvent = _unblockCardEvent;
		replaceCardEvent = _replaceCardEvent;
		reissuePinCardEvent = _reissuePinCardEvent;
		cardLimitsEvent = _cardLimitsEvent;
		goToMobilePaymentsEvent = _goToMobilePaymentsEvent;
		unknownErrorEvent = _unknownErrorEvent;
	}

	public final void postActivateCardEvent(String href, Map<String, String> params) {
		MutableLiveData mutableLiveData = this._activateCardEvent;
		mutableLiveData.postValue(new Consumable<Pair<String, Map>>(new Pair<String, Map>(href, params)));
	}
}
