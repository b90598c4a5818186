/*
 * Empty class whose instances are bound as the plan row's view-model.
 */
package com.pridavo.customer.adapter.plan

class PlanItemVM {
}
