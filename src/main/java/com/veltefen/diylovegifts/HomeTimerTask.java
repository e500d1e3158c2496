package com.veltefen.diylovegifts;

import java.util.TimerTask;

 /**
  * Runs on the Timer's background thread, so it only calls ActHome.postTick.
  */
 class HomeTimerTask extends TimerTask{
	final ActHome home;

	HomeTimerTask(ActHome context) {
		this.home = context;
	}
	
	@Override
	public void run() {
		this.home.postTick();
	}
	
}
