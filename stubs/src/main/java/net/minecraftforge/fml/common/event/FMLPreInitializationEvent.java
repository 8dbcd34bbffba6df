// Stand-in for Forge's FMLPreInitializationEvent: the first load event a mod gets.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
