/*
 * Reports a door as connected through DoorEventInterface after a delay, using one Timer whose
 * thread runs the OnlineSetter tasks. Doors on batteries or with unknown power wait a flat 500 ms.
 * Other doors share a 5000 ms moving window of call times, so bursts of online messages are spread
 * out.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;

import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class OnlineMessageSender {
    protected static final long ONLINE_SETTING_WAIT_TIME = 500;
    private DoorEventInterface doorEventInterface;

    private Timer timer;
    private Queue<Long> movingWindow;
    protected static final long WINDOW_SIZE = 5000;

    public OnlineMessageSender()
    {
        timer = new Timer();
        movingWindow = new ConcurrentLinkedQueue<>();
    }

    /**
     * setDoorEventInterface must be called first: each task captures the interface reference when
     * it is scheduled, and a null reference would fail in run.
     */
    public void signalDoorOnline(final Long sessionId, final String id, final SerialNumber.Power power) {
        if (power.equals(SerialNumber.Power.BATTERIES) || power.equals(SerialNumber.Power.UNKNOWN))
        {
            timer.schedule(new OnlineSetter(sessionId, id, doorEventInterface), ONLINE_SETTING_WAIT_TIME);
        } else
        {
            long time = System.currentTimeMillis();
            movingWindow.add(time);
            // peek is never null here, since the current time was just added.
            while (time - movingWindow.peek() > WINDOW_SIZE)
            {
                movingWindow.poll();
            }
            // every online message within the window adds another 500 milliseconds to the delay
            long waitTime = ONLINE_SETTING_WAIT_TIME + movingWindow.size() * ONLINE_SETTING_WAIT_TIME;
            // The window size counts the current call, so the third call within 5000 ms waits 500
            // + 3 * 500 = 2000 ms.
            timer.schedule(new OnlineSetter(sessionId, id, doorEventInterface), waitTime);
        }
    }
    public void setDoorEventInterface(DoorEventInterface doorEventInterface) {
        this.doorEventInterface = doorEventInterface;
    }

    private static class OnlineSetter extends TimerTask {
        private Long sessionId;
        private String accessPointId;
        private DoorEventInterface doorEventInterface;

        private OnlineSetter(Long sessionId, String accessPointId, DoorEventInterface doorEventInterface) {
            this.sessionId = sessionId;
            this.accessPointId = accessPointId;
            this.doorEventInterface = doorEventInterface;
        }

        @Override
        public void run() {
            doorEventInterface.setDoorConnected(sessionId, accessPointId);
        }
    }

}
