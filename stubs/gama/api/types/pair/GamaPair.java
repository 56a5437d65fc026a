// Stands in for GAMA's GamaPair.
package gama.api.types.pair;

public record GamaPair<K, V>(K key, V value) {}
