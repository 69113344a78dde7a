/*
 * Always returns "1", the flag value isChannelAllowed accepts.
 */
package tai.mengzhu.circle.entity;

public class ChannelIdConfig {
    public static String getValue() {
        return "1";
    }
}
