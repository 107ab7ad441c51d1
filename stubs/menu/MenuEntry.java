// Stand-in for appcompat's MenuItemImpl (a type only).
package menu;

public class MenuEntry {
}
