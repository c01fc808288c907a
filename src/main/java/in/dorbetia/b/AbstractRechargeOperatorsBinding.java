/*
 * Holds, as public final fields, the views of an operator picker split into four categories:
 * prepaid, postpaid, DTH and electricity. A concrete subclass inflates the layout, collects its
 * views and hands all 81 of them to the protected constructor. The constructor passes the binding
 * component, root and local field count on to ViewDataBinding, then copies 57 of the views into
 * fields. Callers then reach a row through its field, such as airtel or tataSky, with no id
 * lookup. The fields never change after construction, so each row is only as correct as the
 * argument order the subclass used.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The operator picker's views. Parameters follow the ASCII order of the view ids: the 21 icons,
 * then the 60 rows. Only the four category groups and the rows OperatorSelectFragment listens to
 * are kept as public final fields.
 */
public abstract class AbstractRechargeOperatorsBinding extends ViewDataBinding {

    // category groups
    public final android.widget.LinearLayout prepaidLayout;
    /**
     * Each group field is copied from the parameter named for its category, so postpaidLayout
     * comes from layoutPostpaidOperators, not from any postpaid row.
     */
    public final android.widget.LinearLayout postpaidLayout;
    public final android.widget.LinearLayout dthLayout;
    public final android.widget.LinearLayout electricityLayout;
    // prepaid rows
    public final android.widget.LinearLayout airtel;
    /**
     * Prepaid fields drop the Prepaid suffix of their parameter: airtel is layoutAirtelPrepaid and
     * airtelDirect is layoutAirtelDirectPrepaid, so search by parameter name when tracing a row.
     */
    public final android.widget.LinearLayout airtelDirect;
    public final android.widget.LinearLayout idea;
    public final android.widget.LinearLayout vodafone;
    public final android.widget.LinearLayout jio;
    public final android.widget.LinearLayout jioPrime;
    public final android.widget.LinearLayout jioDirect;
    /**
     * bsnlTopup is filled from layoutBSNLNormalPrepaid; no parameter carries the word topup.
     */
    public final android.widget.LinearLayout bsnlTopup;
    public final android.widget.LinearLayout bsnlSpecial;
    // DTH rows
    public final android.widget.LinearLayout airtelDth;
    /**
     * DTH fields drop the DTH suffix, and videoconD2h takes layoutVideoconDTH.
     */
    public final android.widget.LinearLayout dishTv;
    public final android.widget.LinearLayout sunTv;
    public final android.widget.LinearLayout bigTv;
    public final android.widget.LinearLayout tataSky;
    public final android.widget.LinearLayout videoconD2h;
    // postpaid rows
    public final android.widget.LinearLayout airtelPostpaid;
    /**
     * Postpaid fields keep the Postpaid suffix, which keeps them apart from the prepaid field of
     * the same operator, as with idea and ideaPostpaid.
     */
    public final android.widget.LinearLayout jioPostpaid;
    public final android.widget.LinearLayout ideaPostpaid;
    public final android.widget.LinearLayout vodafonePostpaid;
    public final android.widget.LinearLayout docomoPostpaid;
    public final android.widget.LinearLayout bsnlPostpaid;
    // electricity rows
    public final android.widget.LinearLayout msedcl;
    /**
     * Electricity fields drop the place from their lyt parameter name, e.g. best from
     * lytBestMumbai and torrentPower from lytTorrentPowerBhiwandi.
     */
    public final android.widget.LinearLayout best;
    public final android.widget.LinearLayout tataPower;
    public final android.widget.LinearLayout torrentPower;
    public final android.widget.LinearLayout dgvcl;
    public final android.widget.LinearLayout mgvcl;
    public final android.widget.LinearLayout pgvcl;
    public final android.widget.LinearLayout ugvcl;
    public final android.widget.LinearLayout wbsedcl;
    /**
     * The four Madhya Pradesh fields are told apart only by the area part of the parameter name:
     * Jabalpur, Rural, Bhopal and Indore.
     */
    public final android.widget.LinearLayout mppkvvclJabalpur;
    public final android.widget.LinearLayout mpmkvvclRural;
    public final android.widget.LinearLayout mpmkvvclBhopal;
    public final android.widget.LinearLayout mppkvvclIndore;
    public final android.widget.LinearLayout apdcl;
    /**
     * apdclRapdr takes lytAPDCLRAPDRAassam and apdcl takes lytAPDCLAassam; both parameters share
     * the APDCL prefix, so keep the two apart when reordering.
     */
    public final android.widget.LinearLayout apdclRapdr;
    public final android.widget.LinearLayout pspcl;
    /**
     * nbpdcl and sbpdcl are filled from lytNBPDCLBihar and lytSBPDCLBihar, not from the parameters
     * of the same name that end in 1.
     */
    public final android.widget.LinearLayout nbpdcl;
    public final android.widget.LinearLayout sbpdcl;
    public final android.widget.LinearLayout hpsebl;
    public final android.widget.LinearLayout apepdcl;
    public final android.widget.LinearLayout cesc;
    public final android.widget.LinearLayout avvnl;
    /**
     * The Rajasthan fields other than avvnl keep the city from their parameter name, which tells
     * beslBharatpur from beslBikaner and jvvnlJaipur from jvvnlJodhpur.
     */
    public final android.widget.LinearLayout beslBharatpur;
    public final android.widget.LinearLayout jvvnlJaipur;
    public final android.widget.LinearLayout beslBikaner;
    public final android.widget.LinearLayout jvvnlJodhpur;
    public final android.widget.LinearLayout kedlKota;
    public final android.widget.LinearLayout tpadlAjmer;
    public final android.widget.LinearLayout cesu;
    public final android.widget.LinearLayout nesc;
    public final android.widget.LinearLayout southco;
    public final android.widget.LinearLayout wesco;

    /**
     * Parameters after _localFieldCount come in ASCII order of the view ids, where capitals sort
     * before lower case. So layoutDTHOperators (T is 0x54) precedes layoutDishTvDTH (i is 0x69),
     * and lytMsedclMaharashtra precedes lytMsedclMaharashtra1 because the shorter prefix sorts
     * first. Every parameter is a LinearLayout or an ImageView, so two rows passed in the wrong
     * order still compile and bind the wrong row without any error.
     */
    protected AbstractRechargeOperatorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAirtelDTH
        , android.widget.ImageView imgAirtelDirectPrepaid
        , android.widget.ImageView imgAirtelPostpaid
        , android.widget.ImageView imgAirtelPrepaid
        , android.widget.ImageView imgBSNLNormalPrepaid
        , android.widget.ImageView imgBSNLPostpaid
        , android.widget.ImageView imgBSNLSpecialPrepaid
        , android.widget.ImageView imgBigTvDTH
        , android.widget.ImageView imgDishTvDTH
        , android.widget.ImageView imgDocomoPostpaid
        , android.widget.ImageView imgIdeaPostpaid
        , android.widget.ImageView imgIdeaPrepaid
        , android.widget.ImageView imgJioDirectPrepaid
        , android.widget.ImageView imgJioPostpaid
        , android.widget.ImageView imgJioPrepaid
        , android.widget.ImageView imgJioPrimePrepaid
        , android.widget.ImageView imgSunTvDTH
        , android.widget.ImageView imgTataSkyDTH
        , android.widget.ImageView imgVideoconDTH
        , android.widget.ImageView imgVodafonePostpaid
        , android.widget.ImageView imgVodafonePrepaid
        , android.widget.LinearLayout layoutAirtelDTH
        , android.widget.LinearLayout layoutAirtelDirectPrepaid
        , android.widget.LinearLayout layoutAirtelPostpaid
        , android.widget.LinearLayout layoutAirtelPrepaid
        , android.widget.LinearLayout layoutBSNLNormalPrepaid
        , android.widget.LinearLayout layoutBSNLPostpaid
        , android.widget.LinearLayout layoutBSNLSpecialPrepaid
        , android.widget.LinearLayout layoutBigTvDTH
        , android.widget.LinearLayout layoutDTHOperators
        , android.widget.LinearLayout layoutDishTvDTH
        , android.widget.LinearLayout layoutDocomoPostpaid
        , android.widget.LinearLayout layoutElectricityOperators
        , android.widget.LinearLayout layoutIdeaPostpaid
        , android.widget.LinearLayout layoutIdeaPrepaid
        , android.widget.LinearLayout layoutJioDirectPrepaid
        , android.widget.LinearLayout layoutJioPostpaid
        , android.widget.LinearLayout layoutJioPrepaid
        , android.widget.LinearLayout layoutJioPrimePrepaid
        , android.widget.LinearLayout layoutPostpaidOperators
        , android.widget.LinearLayout layoutPrepaidOperators
        , android.widget.LinearLayout layoutSunTvDTH
        , android.widget.LinearLayout layoutTataSkyDTH
        , android.widget.LinearLayout layoutVideoconDTH
        , android.widget.LinearLayout layoutVodafonePostpaid
        , android.widget.LinearLayout layoutVodafonePrepaid
        , android.widget.LinearLayout lytAPDCLAassam
        , android.widget.LinearLayout lytAPDCLRAPDRAassam
        , android.widget.LinearLayout lytAPEPDCLAndhraPradhesh
        , android.widget.LinearLayout lytAVVNLRajsthan
        , android.widget.LinearLayout lytBESLBharatpurRajsthan
        , android.widget.LinearLayout lytBESLBikanerRajsthan
        , android.widget.LinearLayout lytBestMumbai
        , android.widget.LinearLayout lytCESCCalcutta
        , android.widget.LinearLayout lytCESUOdisha
        , android.widget.LinearLayout lytDGVCLGujrat
        , android.widget.LinearLayout lytHPSEBLHimachalPradhesh
        , android.widget.LinearLayout lytJVVNLJaipurRajasthan
        , android.widget.LinearLayout lytJVVNLJodhapurRajsthan
        , android.widget.LinearLayout lytKEDLKotaRajsthan
        , android.widget.LinearLayout lytMGVCLGujrat
        , android.widget.LinearLayout lytMPMKVVCLBhopalMadhyaPradesh
        , android.widget.LinearLayout lytMPMKVVCLRuralMadhyaPradesh
        , android.widget.LinearLayout lytMPPKVVCLIndoreNonRAPDARMadhyaPradhesh
        , android.widget.LinearLayout lytMPPKVVCLJabalpurMadhyaPradhesh
        , android.widget.LinearLayout lytMsedclMaharashtra
        , android.widget.LinearLayout lytMsedclMaharashtra1
        , android.widget.LinearLayout lytNBPDCLBihar
        , android.widget.LinearLayout lytNBPDCLBihar1
        , android.widget.LinearLayout lytNESCOdisha
        , android.widget.LinearLayout lytPGVCLGujrat
        , android.widget.LinearLayout lytPSPCLPunjab
        , android.widget.LinearLayout lytSBPDCLBihar
        , android.widget.LinearLayout lytSBPDCLBihar1
        , android.widget.LinearLayout lytSOUTHCOOdish
        , android.widget.LinearLayout lytTPADLAjmerRajsthan
        , android.widget.LinearLayout lytTataPowerMumbai
        , android.widget.LinearLayout lytTorrentPowerBhiwandi
        , android.widget.LinearLayout lytUGVCLGujrat
        , android.widget.LinearLayout lytWBSEDCLWestBengol
        , android.widget.LinearLayout lytWESCOOdisha
        ) {
        // Java requires this call first; _localFieldCount goes through unchanged to
        // ViewDataBinding and is not read back here.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field declaration order: groups, then prepaid, DTH, postpaid and
        // electricity rows. That order differs from the parameter order, so match by name, not by
        // position.
        this.prepaidLayout = layoutPrepaidOperators;
        this.postpaidLayout = layoutPostpaidOperators;
        this.dthLayout = layoutDTHOperators;
        this.electricityLayout = layoutElectricityOperators;
        this.airtel = layoutAirtelPrepaid;
        this.airtelDirect = layoutAirtelDirectPrepaid;
        this.idea = layoutIdeaPrepaid;
        this.vodafone = layoutVodafonePrepaid;
        this.jio = layoutJioPrepaid;
        this.jioPrime = layoutJioPrimePrepaid;
        this.jioDirect = layoutJioDirectPrepaid;
        this.bsnlTopup = layoutBSNLNormalPrepaid;
        this.bsnlSpecial = layoutBSNLSpecialPrepaid;
        // airtelDth takes layoutAirtelDTH, the first row in the parameter list, although it sits
        // after the prepaid rows among the fields.
        this.airtelDth = layoutAirtelDTH;
        this.dishTv = layoutDishTvDTH;
        this.sunTv = layoutSunTvDTH;
        this.bigTv = layoutBigTvDTH;
        this.tataSky = layoutTataSkyDTH;
        this.videoconD2h = layoutVideoconDTH;
        this.airtelPostpaid = layoutAirtelPostpaid;
        this.jioPostpaid = layoutJioPostpaid;
        this.ideaPostpaid = layoutIdeaPostpaid;
        this.vodafonePostpaid = layoutVodafonePostpaid;
        this.docomoPostpaid = layoutDocomoPostpaid;
        this.bsnlPostpaid = layoutBSNLPostpaid;
        // Where the layout has a pair such as lytMsedclMaharashtra and lytMsedclMaharashtra1, the
        // field takes the one without the 1.
        this.msedcl = lytMsedclMaharashtra;
        this.best = lytBestMumbai;
        this.tataPower = lytTataPowerMumbai;
        this.torrentPower = lytTorrentPowerBhiwandi;
        this.dgvcl = lytDGVCLGujrat;
        this.mgvcl = lytMGVCLGujrat;
        this.pgvcl = lytPGVCLGujrat;
        this.ugvcl = lytUGVCLGujrat;
        this.wbsedcl = lytWBSEDCLWestBengol;
        this.mppkvvclJabalpur = lytMPPKVVCLJabalpurMadhyaPradhesh;
        this.mpmkvvclRural = lytMPMKVVCLRuralMadhyaPradesh;
        this.mpmkvvclBhopal = lytMPMKVVCLBhopalMadhyaPradesh;
        this.mppkvvclIndore = lytMPPKVVCLIndoreNonRAPDARMadhyaPradhesh;
        this.apdcl = lytAPDCLAassam;
        this.apdclRapdr = lytAPDCLRAPDRAassam;
        this.pspcl = lytPSPCLPunjab;
        this.nbpdcl = lytNBPDCLBihar;
        this.sbpdcl = lytSBPDCLBihar;
        this.hpsebl = lytHPSEBLHimachalPradhesh;
        this.apepdcl = lytAPEPDCLAndhraPradhesh;
        this.cesc = lytCESCCalcutta;
        this.avvnl = lytAVVNLRajsthan;
        this.beslBharatpur = lytBESLBharatpurRajsthan;
        this.jvvnlJaipur = lytJVVNLJaipurRajasthan;
        this.beslBikaner = lytBESLBikanerRajsthan;
        this.jvvnlJodhpur = lytJVVNLJodhapurRajsthan;
        this.kedlKota = lytKEDLKotaRajsthan;
        this.tpadlAjmer = lytTPADLAjmerRajsthan;
        this.cesu = lytCESUOdisha;
        this.nesc = lytNESCOdisha;
        this.southco = lytSOUTHCOOdish;
        this.wesco = lytWESCOOdisha;
    }
}
