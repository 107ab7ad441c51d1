/*
 * Pairs a parameter name with its value; equality compares both fields.
 */
package video.api.rtmpdroid.amf.models

public data class NamedParameter(val name: String, val value: Any)
