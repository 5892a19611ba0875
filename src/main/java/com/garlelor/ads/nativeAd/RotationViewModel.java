/*
 * An AndroidViewModel that keeps the ad list in LiveData, so it outlives configuration changes.
 * mutableAdList and adList name one shared object.
 */
package com.garlelor.ads.nativeAd;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RotationViewModel extends AndroidViewModel {
  public final MutableLiveData mutableAdList = new MutableLiveData<>();
  /**
   * This is the same instance as mutableAdList, so observers of either name see every value set
   * through the other.
   */
  public final MutableLiveData adList = mutableAdList;

  public RotationViewModel(Application application) {
    super(application);
    new ArrayList<>();
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    List lastValue = (List) adList.getValue();
    // A null value, which is the state before any setValue, skips the inspection.
    if (lastValue != null) {
      Iterator iterator = lastValue.iterator();
      if (iterator.hasNext()) {
        Object last = iterator.next();
        throw null;
      }
    }
    // Storing an empty list rather than null lets later getValue readers iterate without a null
    // check. setValue is allowed here because onCleared runs on the main thread.
    mutableAdList.setValue(new ArrayList<>());
  }
}
