/*
 * Runs on the Timer's thread each second and only hands off to ActViewDetail.postTick.
 */
package com.veltefen.diylovegifts;

import java.util.TimerTask;

class DetailTimerTask extends TimerTask {
	final ActViewDetail detail;

	DetailTimerTask(ActViewDetail context) {
		this.detail = context;
	}

	@Override
	public void run() {
		detail.postTick();
	}
}
