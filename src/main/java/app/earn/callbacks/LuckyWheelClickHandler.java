package app.earn.callbacks;

import com.md.sagor.cashdaily.LuckyWheelActivity;

public class LuckyWheelClickHandler implements b.b.a.a_2 {
    public final LuckyWheelActivity luckyWheelActivity;

    public LuckyWheelClickHandler(LuckyWheelActivity activity){
        luckyWheelActivity=activity;
    }
}
