package MapManager;

/**
 * The maps; MapChanger's branches define the rotation Map1, Map2, Map3, then Map1 again.
 */
public enum Map 
{
    Map1,
    Map2,
    Map3;
}
