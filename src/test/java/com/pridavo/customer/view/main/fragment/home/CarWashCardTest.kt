/*
 * Tests the home card for a car wash order. A wash booked and marked completed before the main
 * screen is read shows a card, and Confirm either accepts the wash or shows the server's refusal.
 * Statuses are set through the stub backend's status endpoint, which plays the operator's part.
 */
package com.pridavo.customer.view.main.fragment.home

import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.CarWashSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CarWashCardTest : AppTest() {

    /**
     * Returns the backend's reply text, which the first test reads to see that the change is
     * refused.
     */
    private fun status(id: String, status: String) = Backend.post("stub/carwashorders/$id/status", """{"status":"$status"}""")

    @Test
    fun confirmAFinishedCarWash() {
        var id = ""
        // Setting up inside the block puts the completed wash in place before the home screen is
        // read.
        val main = CarWashSteps.mainScreen {
            id = CarWashSteps.book("Sonata blue")
            status(id, "completed")
        }
        val texts = AppDriver.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Order completed", "The service provider washed your car")))

        AppDriver.click(main, "Confirm car wash")
        CarWashSteps.waitForCard(main, "Order completed", shown = false)
        assertTrue(AppDriver.visibleTexts(main).contains("You have no active orders. Request a pickup to get started."))
        // the car wash is accepted: it leaves the home answer and the operator can no longer move it
        assertEquals(0, CarWashSteps.home()["carwashOrders"].asJsonArray.size())
        assertTrue(status(id, "completed").contains("car wash order is accepted"))
    }

    @Test
    fun aRefusedConfirmationShowsTheServersMessage() {
        var id = ""
        val main = CarWashSteps.mainScreen {
            id = CarWashSteps.book()
            status(id, "completed")
        }
        // the operator reopens the wash after the card was shown
        status(id, "scheduled")
        AppDriver.click(main, "Confirm car wash")
        AppDriver.waitForSnackbar(main, "The car wash is not completed yet.")
        // The refusal leaves the order in the home answer with the operator's status.
        assertEquals("scheduled", CarWashSteps.home()["carwashOrders"].asJsonArray.single().asJsonObject["status"].asString)
    }
}
