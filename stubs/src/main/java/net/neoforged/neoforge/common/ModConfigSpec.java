// Stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    java.util.List<ConfigValue<?>> values = new java.util.ArrayList<>();
    public void acceptConfig() { values.forEach(ConfigValue::reset); }

    public static class Builder {
        ModConfigSpec spec = new ModConfigSpec();
        public Builder comment(String comment) { return this; }
        /**
         * Ignores min and max, while NeoForge checks the range.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return define(new IntValue(), defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return define(new DoubleValue(), defaultValue); }
        <T, V extends ConfigValue<T>> V define(V config, T defaultValue) { config.defaultValue = defaultValue; spec.values.add(config); return config; }
        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        T defaultValue, value;
        void reset() { value = defaultValue; }
        public void set(T value) { this.value = value; }
        /**
         * Gives null before acceptConfig, while NeoForge throws when the config is not loaded.
         */
        public T get() { return value; }
    }

    public static class IntValue extends ConfigValue<Integer> { public int getAsInt() { return get(); } }
    public static class DoubleValue extends ConfigValue<Double> { public double getAsDouble() { return get(); } }
}
