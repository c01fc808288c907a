/*
 * Binds a long selection layout of operator layouts and images under a LinearLayout root to
 * AbstractRechargeOperatorsBinding's fields. sViewsWithIds gives 81 view ids fixed indexes in four
 * runs, each headed by a container layout: prepaid at 1, DTH at 20, postpaid at 33 and electricity
 * at 46. The public constructor has mapBindings walk the inflated tree once into an 82-slot array.
 * The private constructor casts the slots into the base constructor and keeps the root. No
 * variables or observables are bound, so the rebind cycle only sets and clears dirtyFlags.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RechargeOperatorsBinding extends AbstractRechargeOperatorsBinding  {

    /**
     * null means no included layouts get child bindings of their own from mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its array slot. mapBindings looks up each id-bearing view here, and a view
     * whose id is absent gets no slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Prepaid run: index 1 is its container, then 2 to 19 pair each operator's layout at an
        // even index with its image at the next odd index, nine pairs in all. R is written in full
        // because this file imports no R class.
        sViewsWithIds.put(in.dorbetia.R.id.layoutPrepaidOperators, 1);
        sViewsWithIds.put(in.dorbetia.R.id.layoutAirtelPrepaid, 2);
        sViewsWithIds.put(in.dorbetia.R.id.imgAirtelPrepaid, 3);
        sViewsWithIds.put(in.dorbetia.R.id.layoutIdeaPrepaid, 4);
        sViewsWithIds.put(in.dorbetia.R.id.imgIdeaPrepaid, 5);
        sViewsWithIds.put(in.dorbetia.R.id.layoutVodafonePrepaid, 6);
        sViewsWithIds.put(in.dorbetia.R.id.imgVodafonePrepaid, 7);
        sViewsWithIds.put(in.dorbetia.R.id.layoutJioPrepaid, 8);
        sViewsWithIds.put(in.dorbetia.R.id.imgJioPrepaid, 9);
        sViewsWithIds.put(in.dorbetia.R.id.layoutBSNLNormalPrepaid, 10);
        sViewsWithIds.put(in.dorbetia.R.id.imgBSNLNormalPrepaid, 11);
        sViewsWithIds.put(in.dorbetia.R.id.layoutBSNLSpecialPrepaid, 12);
        sViewsWithIds.put(in.dorbetia.R.id.imgBSNLSpecialPrepaid, 13);
        sViewsWithIds.put(in.dorbetia.R.id.layoutJioPrimePrepaid, 14);
        sViewsWithIds.put(in.dorbetia.R.id.imgJioPrimePrepaid, 15);
        sViewsWithIds.put(in.dorbetia.R.id.layoutJioDirectPrepaid, 16);
        sViewsWithIds.put(in.dorbetia.R.id.imgJioDirectPrepaid, 17);
        sViewsWithIds.put(in.dorbetia.R.id.layoutAirtelDirectPrepaid, 18);
        sViewsWithIds.put(in.dorbetia.R.id.imgAirtelDirectPrepaid, 19);
        // DTH run: container at 20, then six layout and image pairs from 21 to 32, this time with
        // layouts at odd and images at even indexes.
        sViewsWithIds.put(in.dorbetia.R.id.layoutDTHOperators, 20);
        sViewsWithIds.put(in.dorbetia.R.id.layoutAirtelDTH, 21);
        sViewsWithIds.put(in.dorbetia.R.id.imgAirtelDTH, 22);
        sViewsWithIds.put(in.dorbetia.R.id.layoutDishTvDTH, 23);
        sViewsWithIds.put(in.dorbetia.R.id.imgDishTvDTH, 24);
        sViewsWithIds.put(in.dorbetia.R.id.layoutTataSkyDTH, 25);
        sViewsWithIds.put(in.dorbetia.R.id.imgTataSkyDTH, 26);
        sViewsWithIds.put(in.dorbetia.R.id.layoutVideoconDTH, 27);
        sViewsWithIds.put(in.dorbetia.R.id.imgVideoconDTH, 28);
        sViewsWithIds.put(in.dorbetia.R.id.layoutSunTvDTH, 29);
        sViewsWithIds.put(in.dorbetia.R.id.imgSunTvDTH, 30);
        sViewsWithIds.put(in.dorbetia.R.id.layoutBigTvDTH, 31);
        sViewsWithIds.put(in.dorbetia.R.id.imgBigTvDTH, 32);
        // Postpaid run: container at 33, then six pairs from 34 to 45, with layouts even and
        // images odd as in the prepaid run.
        sViewsWithIds.put(in.dorbetia.R.id.layoutPostpaidOperators, 33);
        sViewsWithIds.put(in.dorbetia.R.id.layoutAirtelPostpaid, 34);
        sViewsWithIds.put(in.dorbetia.R.id.imgAirtelPostpaid, 35);
        sViewsWithIds.put(in.dorbetia.R.id.layoutIdeaPostpaid, 36);
        sViewsWithIds.put(in.dorbetia.R.id.imgIdeaPostpaid, 37);
        sViewsWithIds.put(in.dorbetia.R.id.layoutVodafonePostpaid, 38);
        sViewsWithIds.put(in.dorbetia.R.id.imgVodafonePostpaid, 39);
        sViewsWithIds.put(in.dorbetia.R.id.layoutBSNLPostpaid, 40);
        sViewsWithIds.put(in.dorbetia.R.id.imgBSNLPostpaid, 41);
        sViewsWithIds.put(in.dorbetia.R.id.layoutJioPostpaid, 42);
        sViewsWithIds.put(in.dorbetia.R.id.imgJioPostpaid, 43);
        sViewsWithIds.put(in.dorbetia.R.id.layoutDocomoPostpaid, 44);
        sViewsWithIds.put(in.dorbetia.R.id.imgDocomoPostpaid, 45);
        // Electricity run: container at 46, then 35 layouts from 47 to 81 with no image views. The
        // ids ending in 1 are distinct ids with slots of their own.
        sViewsWithIds.put(in.dorbetia.R.id.layoutElectricityOperators, 46);
        sViewsWithIds.put(in.dorbetia.R.id.lytSBPDCLBihar, 47);
        sViewsWithIds.put(in.dorbetia.R.id.lytNBPDCLBihar, 48);
        sViewsWithIds.put(in.dorbetia.R.id.lytMsedclMaharashtra, 49);
        sViewsWithIds.put(in.dorbetia.R.id.lytMsedclMaharashtra1, 50);
        sViewsWithIds.put(in.dorbetia.R.id.lytBestMumbai, 51);
        sViewsWithIds.put(in.dorbetia.R.id.lytTataPowerMumbai, 52);
        sViewsWithIds.put(in.dorbetia.R.id.lytTorrentPowerBhiwandi, 53);
        sViewsWithIds.put(in.dorbetia.R.id.lytDGVCLGujrat, 54);
        sViewsWithIds.put(in.dorbetia.R.id.lytMGVCLGujrat, 55);
        sViewsWithIds.put(in.dorbetia.R.id.lytPGVCLGujrat, 56);
        sViewsWithIds.put(in.dorbetia.R.id.lytUGVCLGujrat, 57);
        sViewsWithIds.put(in.dorbetia.R.id.lytWBSEDCLWestBengol, 58);
        sViewsWithIds.put(in.dorbetia.R.id.lytMPPKVVCLJabalpurMadhyaPradhesh, 59);
        sViewsWithIds.put(in.dorbetia.R.id.lytMPMKVVCLRuralMadhyaPradesh, 60);
        sViewsWithIds.put(in.dorbetia.R.id.lytMPMKVVCLBhopalMadhyaPradesh, 61);
        sViewsWithIds.put(in.dorbetia.R.id.lytMPPKVVCLIndoreNonRAPDARMadhyaPradhesh, 62);
        sViewsWithIds.put(in.dorbetia.R.id.lytAPDCLAassam, 63);
        sViewsWithIds.put(in.dorbetia.R.id.lytAPDCLRAPDRAassam, 64);
        sViewsWithIds.put(in.dorbetia.R.id.lytPSPCLPunjab, 65);
        sViewsWithIds.put(in.dorbetia.R.id.lytNBPDCLBihar1, 66);
        sViewsWithIds.put(in.dorbetia.R.id.lytSBPDCLBihar1, 67);
        sViewsWithIds.put(in.dorbetia.R.id.lytHPSEBLHimachalPradhesh, 68);
        sViewsWithIds.put(in.dorbetia.R.id.lytAPEPDCLAndhraPradhesh, 69);
        sViewsWithIds.put(in.dorbetia.R.id.lytCESCCalcutta, 70);
        sViewsWithIds.put(in.dorbetia.R.id.lytAVVNLRajsthan, 71);
        sViewsWithIds.put(in.dorbetia.R.id.lytBESLBharatpurRajsthan, 72);
        sViewsWithIds.put(in.dorbetia.R.id.lytJVVNLJaipurRajasthan, 73);
        sViewsWithIds.put(in.dorbetia.R.id.lytBESLBikanerRajsthan, 74);
        sViewsWithIds.put(in.dorbetia.R.id.lytJVVNLJodhapurRajsthan, 75);
        sViewsWithIds.put(in.dorbetia.R.id.lytKEDLKotaRajsthan, 76);
        sViewsWithIds.put(in.dorbetia.R.id.lytTPADLAjmerRajsthan, 77);
        sViewsWithIds.put(in.dorbetia.R.id.lytCESUOdisha, 78);
        sViewsWithIds.put(in.dorbetia.R.id.lytNESCOdisha, 79);
        sViewsWithIds.put(in.dorbetia.R.id.lytSOUTHCOOdish, 80);
        sViewsWithIds.put(in.dorbetia.R.id.lytWESCOOdisha, 81);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * 82 slots hold the root at 0 plus indexes 1 to 81. The count must stay above the largest
     * index in sViewsWithIds, since each found view is written into an array of this size.
     */
    public RechargeOperatorsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private RechargeOperatorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ASCII order of the id names, not index order. First come the 21 img
        // ImageViews, then the 25 layout containers and pairs, then the 35 lyt layouts. For
        // example, the first argument is bindings[22] and the second bindings[19], because the
        // upper-case T of DTH sorts before the lower-case i of Direct. A view whose type differs
        // from its cast throws ClassCastException during construction, while a null slot casts to
        // null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[81]
            );
        // The root slot is cast to LinearLayout and kept here. A root of another type fails on
        // this line before any tag is touched.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carries for mapBindings; setRootTag then stores this
        // binding on the root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the all-ones dirtyFlags initializer right after the super call, so this call
        // lowers the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Any nonzero value marks the binding dirty, and 0x1 is the only flag this binding uses. The
     * flag is written under the lock, and requestRebind runs after the lock is released to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as the writers. Right after construction dirtyFlags is
     * 0x1, so this returns true. Once executeBindings sets it to 0, this returns false until
     * invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No view property is bound, so clearing the flag is the pass's whole effect. Java does not
     * promise atomic writes of a plain long, so the lock also keeps a reader from seeing half of
     * this 64-bit write.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Any variableId, whichever layout defines it, is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        return false;
    }

    /**
     * The localFieldCount of 0 passed to super registers no observable, so the library has no
     * field to report here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change asks for a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
