// Stand-in for Fabric API's FabricDataGenerator. No data is generated here.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
