package cn.brivovia.genericframework.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the framework's environment: notifications, controller messages and pages.
 */
public class Environment {
    private final Map<String, List<NotificationListener>> listeners = new ConcurrentHashMap<>();
    private final List<BaseController> controllers = new CopyOnWriteArrayList<>();
    private Context context;

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void registerNotification(String id, NotificationListener listener) {
        List<NotificationListener> list = listeners.get(id);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(id, list);
        }
        list.add(listener);
    }

    public void unregisterNotification(String id, NotificationListener listener) {
        List<NotificationListener> list = listeners.get(id);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Hands the notification to every listener registered for its id.
     */
    public void sendNotification(Notification notification) {
        List<NotificationListener> list = listeners.get(notification.id);
        if (list != null) {
            for (NotificationListener listener : list) {
                listener.handleEvent(notification);
            }
        }
    }

    public void registerController(BaseController controller) {
        controllers.add(controller);
    }

    /**
     * Hands the message to every registered controller whose RegisterMessages names it, and
     * returns how many received it.
     */
    public int sendMessage(String messageId, Bundle bundle, IResultListener resultListener) {
        List<BaseController> receivers = new ArrayList<>();
        for (BaseController controller : controllers) {
            RegisterMessages messages = controller.getClass().getAnnotation(RegisterMessages.class);
            if (messages != null && Arrays.asList(messages.value()).contains(messageId)) {
                receivers.add(controller);
            }
        }
        for (BaseController controller : receivers) {
            controller.handleMessage(messageId, bundle, resultListener);
        }
        return receivers.size();
    }

    /**
     * Opens a host activity that shows the fragment of that class with these arguments.
     */
    public void startFragment(String className, Bundle args) {
        Intent intent = new Intent(context, FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, className)
                .putExtra(FragmentHostActivity.EXTRA_ARGS, args)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
