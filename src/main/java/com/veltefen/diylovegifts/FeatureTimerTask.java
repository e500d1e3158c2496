package com.veltefen.diylovegifts;

import java.util.TimerTask;

 /**
  * Runs on the Timer's background thread, not the UI thread, and calls ActFeature.postTick from
  * there.
  */
 class FeatureTimerTask extends TimerTask{
	final ActFeature feature;

	FeatureTimerTask(ActFeature context) {
		this.feature = context;
	}
	
	@Override
	public void run() {
		this.feature.postTick();
	}
}
