// Stand-in for Forge's RegistryEvent: Register<T> hands the registry of T to its listeners.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent extends Event {

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {

        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        /**
         * Takes the entry type directly; Forge's Register gets it from the registry.
         */
        public Register(Class<T> type, IForgeRegistry<T> registry) {
            this.type = type;
            this.registry = registry;
        }

        public Class<T> getGenericType() {
            return type;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
