package com.pridavo.customer.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridavo.customer.helperutils.Utils;

/**
 * Base of every screen's view model. Screens observe {@link #getEvent()} and hand each event to
 * their handleEvent (progress, snackbar, toast, navigation, token expiry, back).
 * Java, so that both call forms the view models use, {@code event} and {@code getEvent()}, resolve.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Events<Object>> event = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<Events<Object>> getEvent() {
        return event;
    }

    /** True unless Arabic is the chosen language. */
    public boolean isEnglishLanguage() {
        return !"ar".equals(Utils.Companion.getUtils().getCurrentLanguage());
    }

    /** A failed call: the generic "something went wrong" message, as a snackbar. */
    public void onAPIThrowErrorSnackBar(boolean isSuccess) {
        event.setValue(new Events<>(Events.EventType.SNACK_BAR,
                new Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, isSuccess)));
    }

    public void onClickBack(View view) {
        event.setValue(new Events<>(Events.EventType.ON_BACK_ARROW_PRESSED));
    }
}
