/*
 * Delivers a batch of messages to the Messenger held in the holder's serviceB slot, in list order.
 * A message that cannot go out, because no service is bound or send throws RemoteException, is
 * offered to the deque in serviceC for a later attempt.
 */
package messaging;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import app.runtime.ServiceHolder;

/**
 * Sends the messages, in order, to the bound service (the holder's second slot); those that
 * cannot be sent go back to the queue (the third slot).
 */
public class DeliverMessagesBlock implements Runnable {
    private final ServiceHolder holder;
    private final List<Message> messages;

    public DeliverMessagesBlock(ServiceHolder holder, List<Message> messages, Object continuation) {
        this.holder = holder;
        this.messages = messages;
    }

    @Override
    public void run() {
        // Read once before the loop, so a service bound partway through the batch is not used; a
        // null here sends every message to the queue.
        Messenger service = (Messenger) holder.serviceB;
        for (Message message : messages) {
            try {
                if (service != null) {
                    service.send(message);
                    continue;
                }
            } catch (RemoteException e) {
                // Queued again below.
            }
            ((LinkedBlockingDeque<Message>) holder.serviceC).offer(message);
        }
    }
}
