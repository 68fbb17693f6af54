/*
 * Parcelable model with no fields; describeContents returns 0 and writeToParcel writes nothing.
 */
package com.sdk.client;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateModel implements Parcelable {
	
	  private static Creator<SavedStateModel> CREATOR;
	  
	  public SavedStateModel(){
	  }

	@Override
	public int describeContents() {
		return 0;
	}
		
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	  }

}
