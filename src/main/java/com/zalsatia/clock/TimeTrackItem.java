/*
 * Holds one time range as strings, plus the start and sweep angles LeonClockView computes from
 * them.
 */
package com.zalsatia.clock;

public class TimeTrackItem {
    public String startTime;
    public String endTime;
    public float startAngle;
    public float sweepAngle;
    public int index;
    public float offsetAngle;

    public TimeTrackItem(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
