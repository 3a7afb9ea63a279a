package qualeren.addon.config;

/**
 * 
 * gravity constants inline value of real gravity.
 * 
 *
 */
public class GravityConstants
{
    /**
     * These equal android.view.Gravity LEFT, RIGHT, TOP and BOTTOM.
     */
    public static int gravityLeft = 0x3,gravityRight=0x5,gravityTop=0x30,gravityBottom=0x50;

    /**
     * for real Gravity-rotate value LEFT -> -90, RIGHT -> 90, TOP -> 180,
     * anything else -> 0
     * 
     * @param gravity gravity value
     * @return rotation in degrees
     */
    public static int toRotation(int gravity)
    {
        int value = 0;

        // Exact match only. A combined value such as LEFT with CENTER_VERTICAL falls through to 0.
        switch (gravity)
        {
        case 0x3:
            value = -90;
            break;
        case 0x5:
            value = 90;
            break;
        case 0x30:
            value = 180;
            break;
        }
        return value;
    }
}
