/*
 * Builds each screen's and dialog's view model from one shared repository object handed in at
 * construction. The Android ViewModelProvider calls create with the requested class. create walks
 * a fixed list of candidate classes and stops at the first one that the requested class accepts.
 * It then casts the stored repository to the repository type that view model's constructor takes
 * and returns the new instance. The caller must pair the factory with the right repository
 * subclass, because a mismatch only shows up when create runs. Classes that are not listed are
 * rejected rather than built by reflection.
 */
package com.pridavo.customer.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pridavo.customer.bottomsheet.auth.AuthViewModel
import com.pridavo.customer.bottomsheet.payment.PaymentViewModel
import com.pridavo.customer.bottomsheet.requestdriver.RequestDriverViewModel
import com.pridavo.customer.dialog.advertisement.AdvertiseViewModel
import com.pridavo.customer.dialog.cancelorder.CancelOrderViewModel
import com.pridavo.customer.dialog.celebratereward.CelebrateViewModel
import com.pridavo.customer.dialog.claimjoinbonus.ClaimJoinBonusViewModel
import com.pridavo.customer.dialog.hangcloth.HangClothDialogViewModel
import com.pridavo.customer.dialog.invoiceloyaltyredeem.InvoiceLoyaltyRedeemViewModel
import com.pridavo.customer.dialog.relogin.ReLoginViewModel
import com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogViewModel
import com.pridavo.customer.dialog.service.ServiceMessageViewModel
import com.pridavo.customer.dialog.termofuse.TermOfUseDialogViewModel
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.repositories.LocationRepository
import com.pridavo.customer.repositories.MainRepository
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.cart.CartViewModel
import com.pridavo.customer.view.choosepackage.PackageViewModel
import com.pridavo.customer.view.forceupdate.ForceUpdateViewModel
import com.pridavo.customer.view.helpvideo.HelpViewModel
import com.pridavo.customer.view.helpvideo.YoutubeVideoViewModel
import com.pridavo.customer.view.intro.IntroViewModel
import com.pridavo.customer.view.language.LanguageViewModel
import com.pridavo.customer.view.laundries.LaundriesViewModel
import com.pridavo.customer.view.locationselection.LocationTypeViewModel
import com.pridavo.customer.view.locationselection.MapLocationViewModel
import com.pridavo.customer.view.login.LoginViewModel
import com.pridavo.customer.view.login.OTPViewModel
import com.pridavo.customer.view.main.MainViewModel
import com.pridavo.customer.view.main.fragment.changelanguage.ChangeLanguageViewModel
import com.pridavo.customer.view.main.fragment.home.HomeViewModel
import com.pridavo.customer.view.main.fragment.leaderboard.LeaderBoardViewModel
import com.pridavo.customer.view.main.fragment.loyalty.LoyaltyViewModel
import com.pridavo.customer.view.main.fragment.myorders.MyOrdersViewModel
import com.pridavo.customer.view.main.fragment.onlinesubscription.OnlineSubscriptionViewModel
import com.pridavo.customer.view.main.fragment.point.MyPointsNewViewModel
import com.pridavo.customer.view.main.fragment.point.MyPointsViewModel
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletViewModel
import com.pridavo.customer.view.main.fragment.point.PointHistoryViewModel
import com.pridavo.customer.view.main.fragment.point.RechargeBalanceViewModel
import com.pridavo.customer.view.main.fragment.point.RedeemPackageViewModel
import com.pridavo.customer.view.main.fragment.setting.SettingViewModel
import com.pridavo.customer.view.order.bagselection.BagSelectionViewModel
import com.pridavo.customer.view.order.card.CardFormViewModel
import com.pridavo.customer.view.order.invoice.InvoiceViewModel
import com.pridavo.customer.view.order.invoice.InvoiceViewModelNew
import com.pridavo.customer.view.order.offlineinvoice.OfflineInvoiceViewModel
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusViewModel
import com.pridavo.customer.view.order.orderstatus.OldOrderStatusViewModel
import com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel
import com.pridavo.customer.view.order.rating.RateOrderViewModel
import com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel
import com.pridavo.customer.view.order.selectdeliveryslot.SelectDeliverySlotViewModel
import com.pridavo.customer.view.plan.SelectPlanViewModel
import com.pridavo.customer.view.pricelist.PriceListViewModel
import com.pridavo.customer.view.referral.ReferralViewModel
import com.pridavo.customer.view.settings.address.AddAddressViewModel
import com.pridavo.customer.view.settings.address.AddressViewModel
import com.pridavo.customer.view.settings.partnerregistration.PartnerRegistrationViewModel
import com.pridavo.customer.view.settings.savedcards.SavedCardsViewModel
import com.pridavo.customer.view.settings.subscription.ScanQRViewModel
import com.pridavo.customer.view.settings.subscription.SubscriptionHistoryViewModel
import com.pridavo.customer.view.settings.subscription.SubscriptionPackagesViewModel
import com.pridavo.customer.view.settings.subscription.SubscriptionQRViewModel
import com.pridavo.customer.view.splash.SplashViewModel

/**
 * Holds one repository for the factory's lifetime, typed as the common BaseRepository, and each
 * branch of create narrows it with a cast. One factory instance can therefore only serve view
 * models whose constructor takes the repository subtype that object actually is. Example: a
 * factory built on an AuthRepository can build LoginViewModel or OTPViewModel, but asking it for
 * HomeViewModel reaches the OrderRepository cast and throws ClassCastException unless that same
 * object is also an OrderRepository.
 */
class ViewModelFactory(private val repository: BaseRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Replaces the default no-argument reflective creation of NewInstanceFactory entirely, since
     * super.create is never called, so every view model built through this factory must appear in
     * the when below. The suppression covers the final cast to T, which cannot be checked at
     * runtime because T is erased; the isAssignableFrom test of the chosen branch is what keeps
     * the returned object matching the requested type. ViewModelProvider calls this only when its
     * store has no instance under the key yet, and each call builds a fresh object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried from top to bottom and the first true one wins. The test is
        // modelClass.isAssignableFrom(candidate), which is true when the requested class is the
        // candidate itself or any superclass or interface of it. A request for a broad parent type
        // is therefore answered by the first listed candidate that extends it, so place new
        // entries with that in mind if they share a parent with classes already listed.
        return when {
            // Trace: create(LoginViewModel::class.java) fails every test from here down through
            // IntroViewModel and matches at LoginViewModel. It then casts the repository to
            // AuthRepository and returns LoginViewModel(repository) cast to T.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(LanguageViewModel::class.java) -> LanguageViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(PackageViewModel::class.java) -> PackageViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(HelpViewModel::class.java) -> HelpViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(YoutubeVideoViewModel::class.java) -> YoutubeVideoViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(IntroViewModel::class.java) -> IntroViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(OTPViewModel::class.java) -> OTPViewModel(
                repository as AuthRepository
            )
            // The location and address view models are the only ones here built on
            // LocationRepository. They need a factory constructed with that repository, and a
            // factory holding an order, auth or main repository reaches this cast and fails unless
            // its object is also a LocationRepository.
            modelClass.isAssignableFrom(MapLocationViewModel::class.java) -> MapLocationViewModel(
                repository as LocationRepository
            )
            modelClass.isAssignableFrom(LocationTypeViewModel::class.java) -> LocationTypeViewModel(
                repository as LocationRepository
            )
            modelClass.isAssignableFrom(SelectPlanViewModel::class.java) -> SelectPlanViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(HangClothDialogViewModel::class.java) -> HangClothDialogViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(BagSelectionViewModel::class.java) -> BagSelectionViewModel(
                repository as OrderRepository
            )
            // OrderStatusViewModel, OldOrderStatusViewModel and NewOrderStatusViewModel are
            // separate candidates. Each is matched by its own class and each is given the
            // OrderRepository.
            modelClass.isAssignableFrom(OrderStatusViewModel::class.java) -> OrderStatusViewModel(
                repository as OrderRepository
            )
            // InvoiceViewModelNew is listed here and InvoiceViewModel further down, and both take
            // OrderRepository. Which one a screen gets depends only on the class it requests.
            modelClass.isAssignableFrom(InvoiceViewModelNew::class.java) -> InvoiceViewModelNew(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(PaymentViewModel::class.java) -> PaymentViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(AddressViewModel::class.java) -> AddressViewModel(
                repository as LocationRepository
            )
            modelClass.isAssignableFrom(AddAddressViewModel::class.java) -> AddAddressViewModel(
                repository as LocationRepository
            )
            modelClass.isAssignableFrom(SavedCardsViewModel::class.java) -> SavedCardsViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(LeaderBoardViewModel::class.java) -> LeaderBoardViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(AuthViewModel::class.java) -> AuthViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(LaundriesViewModel::class.java) -> LaundriesViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel(
                repository as MainRepository
            )
            // HomeViewModel takes OrderRepository while MainViewModel just above takes
            // MainRepository. A main screen and its home fragment cannot share one factory unless
            // the single repository object is both types.
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(PriceListViewModel::class.java) -> PriceListViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(MyPointsViewModel::class.java) -> MyPointsViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(MyOrdersViewModel::class.java) -> MyOrdersViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(SettingViewModel::class.java) -> SettingViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(ChangeLanguageViewModel::class.java) -> ChangeLanguageViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(OldOrderStatusViewModel::class.java) -> OldOrderStatusViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(NewOrderStatusViewModel::class.java) -> NewOrderStatusViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(InvoiceViewModel::class.java) -> InvoiceViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(CardFormViewModel::class.java) -> CardFormViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(RequestDriverViewModel::class.java) -> RequestDriverViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(ReferralViewModel::class.java) -> ReferralViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(ForceUpdateViewModel::class.java) -> ForceUpdateViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(ScheduleOrderDialogViewModel::class.java) -> ScheduleOrderDialogViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(PartnerRegistrationViewModel::class.java) -> PartnerRegistrationViewModel(
                repository as MainRepository
            )
            // A second class with the simple name HelpViewModel exists in the help fragment
            // package. The imported name already refers to the help video class, which is built
            // with AuthRepository above, so this one is written fully qualified and is built with
            // MainRepository instead.
            modelClass.isAssignableFrom(com.pridavo.customer.view.main.fragment.help.HelpViewModel::class.java) -> com.pridavo.customer.view.main.fragment.help.HelpViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(TermOfUseDialogViewModel::class.java) -> TermOfUseDialogViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(CartViewModel::class.java) -> CartViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(ReLoginViewModel::class.java) -> ReLoginViewModel(
                repository as AuthRepository
            )
            modelClass.isAssignableFrom(SubscriptionQRViewModel::class.java) -> SubscriptionQRViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(ScanQRViewModel::class.java) -> ScanQRViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(SubscriptionPackagesViewModel::class.java) -> SubscriptionPackagesViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(AdvertiseViewModel::class.java) -> AdvertiseViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(CancelOrderViewModel::class.java) -> CancelOrderViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(SelectDeliverySlotViewModel::class.java) -> SelectDeliverySlotViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(SubscriptionHistoryViewModel::class.java) -> SubscriptionHistoryViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(RateOrderViewModel::class.java) -> RateOrderViewModel(
                repository as OrderRepository
            )
            // LoyaltyViewModel and the point view models that follow it mostly take
            // MainRepository, so a factory holding an OrderRepository fails at this cast for them.
            modelClass.isAssignableFrom(LoyaltyViewModel::class.java) -> LoyaltyViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(MyPointsNewViewModel::class.java) -> MyPointsNewViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(PointHistoryViewModel::class.java) -> PointHistoryViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(RedeemPackageViewModel::class.java) -> RedeemPackageViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(CelebrateViewModel::class.java) -> CelebrateViewModel(
                repository as OrderRepository
            )
            // RechargeBalanceViewModel sits in the point package but takes OrderRepository, unlike
            // its neighbours MyPointsNewViewModel, PointHistoryViewModel and
            // RedeemPackageViewModel, which take MainRepository. A screen hosting several of these
            // may need separate factories, one per repository type.
            modelClass.isAssignableFrom(RechargeBalanceViewModel::class.java) -> RechargeBalanceViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(OfflineInvoiceViewModel::class.java) -> OfflineInvoiceViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(MyPointsWalletViewModel::class.java) -> MyPointsWalletViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(ClaimJoinBonusViewModel::class.java) -> ClaimJoinBonusViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(OnlineSubscriptionViewModel::class.java) -> OnlineSubscriptionViewModel(
                repository as MainRepository
            )
            modelClass.isAssignableFrom(ScheduleCarOrderViewModel::class.java) -> ScheduleCarOrderViewModel(
                repository as OrderRepository
            )
            modelClass.isAssignableFrom(InvoiceLoyaltyRedeemViewModel::class.java) -> InvoiceLoyaltyRedeemViewModel(
                repository as MainRepository
            )
            // This is the last candidate, and any class not matched by this or an earlier branch
            // falls through to the else below.
            modelClass.isAssignableFrom(ServiceMessageViewModel::class.java) -> ServiceMessageViewModel(
                repository as OrderRepository
            )
            else -> {
                // Reached for any requested class that no branch accepts, including a view model
                // that exists but was never added to this list. The exception is thrown during
                // creation, so the failure shows up when a screen first asks the provider for that
                // class.
                throw IllegalArgumentException("ViewModelClass not found")
            }
        } as T
    }
}
