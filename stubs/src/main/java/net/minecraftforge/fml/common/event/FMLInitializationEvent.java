// Stand-in for Forge's FMLInitializationEvent: the load event after the registries are filled.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
