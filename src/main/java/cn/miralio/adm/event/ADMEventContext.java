/*
 * Event context built on ADMContext with a class_1657 as its source.
 */
package cn.miralio.adm.event;

import cn.miralio.adm.ADM.ADMContext;

import net.minecraft.class_1657;

public class ADMEventContext extends ADMContext<class_1657> {
    public ADMEventContext(class_1657 source) {
        super(source);
    }
}
