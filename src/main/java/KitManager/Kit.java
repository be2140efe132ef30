/*
 * Kits the game rotates through; KitChanger fixes the cycle order.
 */
package KitManager;

public enum Kit 
{    
    Iron,
    GOLD,
    Supersniper,
    Onehit,
    Yellow,
    Fisher,
    Miner,
    baker,
    FlameBow,
    Meet,
    coder;
    
}
