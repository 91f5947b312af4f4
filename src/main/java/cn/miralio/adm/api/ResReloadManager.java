/*
 * Stores callbacks and runs them all, in registration order, each time _init receives a resource
 * manager. register wraps each consumer in a Runnable that reads the static manager field when it
 * runs, so every callback sees the latest manager; callbacks registered after an _init call wait
 * for the next one.
 */
package cn.miralio.adm.api;

import cn.miralio.adm.utils.DoNotCall;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_3300;

/**
 * 资源重载管理器
 */
public class ResReloadManager {
    private ResReloadManager() {}
    protected static List<Runnable> reloadListeners = new ArrayList<>();
    protected static class_3300 manager;

    /**
     * 初始化
     * @param resourceManager 资源管理器实例
     */
    @DoNotCall
    public static void _init(class_3300 resourceManager) {
        manager = resourceManager;
        for(Runnable r: reloadListeners) {
            r.run();
        }
    }

    /**
     * 注册资源重载事件
     * @param consumer 消费者
     */
    public static void register(Consumer<class_3300> consumer) {
        reloadListeners.add(() -> consumer.accept(manager));
    }
}
