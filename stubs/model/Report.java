// Stand-in for a Firebase encoders report value (only passed through).
package model;

public class Report {
}
