// Stand-in for Gson's serialization context type, under its obfuscated name (no members called).
package com.google.gson;

public interface k_2 {
}
