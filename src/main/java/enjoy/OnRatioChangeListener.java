package enjoy;

/**
 * Told the speed ratio chosen in SpeedRatioDialog when the dialog closes.
 */
public interface OnRatioChangeListener {
    void onRatioChanged(float ratio);
}
