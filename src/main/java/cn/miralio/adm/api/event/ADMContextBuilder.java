/*
 * Collects the source player for an ADMEventContext: setSource rejects null with
 * IllegalArgumentException, while build passes the field as it is, so calling build without
 * setSource hands null to the ADMEventContext constructor.
 */
package cn.miralio.adm.api.event;

import cn.miralio.adm.event.ADMEventContext;

import net.minecraft.class_1657;

/**
 * 构建事件上下文的构造器
 */
public class ADMContextBuilder {

    class_1657 player;

    /**
     * 构造事件上下文
     * @return 构造后的事件上下文
     */
    public ADMEventContext build(){
        return new ADMEventContext(this.player);
    }

    /**
     * 设置事件源玩家
     * @param player 玩家实例
     * @return 构造器本身
     */
    public ADMContextBuilder setSource(class_1657 player){
        if (player == null){
            throw new IllegalArgumentException("PlayerEntity cannot be null");
        }
        this.player = player;
        return this;
    }
}
