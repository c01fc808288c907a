package com.lanbefen;

/**
 * Created by the operator list screen, which keeps no reference to it; it holds no state.
 */
public class RechargeHelper {
}
